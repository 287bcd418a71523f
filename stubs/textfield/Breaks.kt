// Stand-in for Compose's text-field break helpers: character breaks and word boundaries (-1 when none).
package textfield

import java.text.BreakIterator

object Breaks {
    private fun chars(text: String) = BreakIterator.getCharacterInstance().apply { setText(text) }

    private fun words(text: String) = BreakIterator.getWordInstance().apply { setText(text) }

    @JvmStatic
    fun followingBreak(offset: Int, text: String): Int = chars(text).following(offset.coerceIn(0, text.length))

    @JvmStatic
    fun precedingBreak(offset: Int, text: String): Int = chars(text).preceding(offset.coerceIn(0, text.length))

    @JvmStatic
    fun nextWordBoundary(offset: Int, text: String): Int =
        if (offset >= text.length) text.length else words(text).following(offset.coerceAtLeast(0))

    @JvmStatic
    fun previousWordBoundary(offset: Int, text: String): Int =
        if (offset <= 0) 0 else words(text).preceding(offset.coerceAtMost(text.length))
}

// Stand-in for Compose foundation's text break helpers: character boundaries for deleting around the cursor.
package foundation

import java.text.BreakIterator

object DensityUtils {
    /** A finder for previous grapheme boundaries (EmojiCompat); none is configured here. */
    interface BoundaryFinder {
        fun previousBoundary(offset: Int, text: CharSequence): Int
    }

    @JvmStatic
    fun boundaryFinder(): BoundaryFinder? = null

    /** The offset of the next character boundary after [offset], or -1 at the end of [text]. */
    @JvmStatic
    fun nextCharIndex(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.following(offset)
    }
}

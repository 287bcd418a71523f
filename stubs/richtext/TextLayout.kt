// Stand-in for Compose's TextLayoutResult over an Android Layout: lines, word boundaries, directions and cursor rectangles.
package richtext

import android.text.Layout
import android.text.TextDirectionHeuristics
import direction.ResolvedDirection
import geometry.Rect
import java.text.BreakIterator

class TextLayout(val layout: Layout) {
    val multiParagraph = MultiParagraph()

    inner class MultiParagraph {
        val lineCount: Int get() = layout.lineCount

        fun lineForOffset(offset: Int): Int = layout.getLineForOffset(offset)

        fun lineEnd(line: Int, visibleEnd: Boolean): Int = if (visibleEnd) layout.getLineVisibleEnd(line) else layout.getLineEnd(line)

        fun lineBottom(line: Int): Float = layout.getLineBottom(line).toFloat()

        fun offsetForPosition(position: Long): Int {
            val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
            return layout.getOffsetForHorizontal(layout.getLineForVertical(y.toInt()), x)
        }
    }

    fun lineStart(line: Int): Int = layout.getLineStart(line)

    fun lineLeft(line: Int): Float = layout.getLineLeft(line)

    fun lineRight(line: Int): Float = layout.getLineRight(line)

    /** The word around offset, packed (start high, end low 32 bits). */
    fun wordBoundary(offset: Int): Long {
        val text = layout.text.toString()
        val at = offset.coerceIn(0, text.length)
        val words = BreakIterator.getWordInstance().apply { setText(text) }
        val start = if (words.isBoundary(at)) at else words.preceding(at)
        val end = words.following(at).let { if (it == BreakIterator.DONE) text.length else it }
        return TextRanges.pack(start, end)
    }

    /**
     * The direction is found here from the first strong character between the surrounding
     * newlines, left-to-right when there is none. Compose asks the Android layout for its
     * paragraph direction instead, so a direction the text style forces is ignored here.
     */
    fun paragraphDirection(offset: Int): ResolvedDirection {
        val text = layout.text
        var start = offset.coerceIn(0, text.length)
        while (start > 0 && text[start - 1] != '\n') start--
        var end = offset.coerceIn(0, text.length)
        while (end < text.length && text[end] != '\n') end++
        return if (TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl(text, start, end - start)) ResolvedDirection.Rtl else ResolvedDirection.Ltr
    }

    fun cursorRect(offset: Int): Rect {
        val line = layout.getLineForOffset(offset)
        val x = layout.getPrimaryHorizontal(offset)
        return Rect(x, layout.getLineTop(line).toFloat(), x, layout.getLineBottom(line).toFloat())
    }
}

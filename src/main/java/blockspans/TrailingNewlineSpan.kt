/*
 * Adds extra pixels below the final line of the block that carries this span.
 */
package blockspans

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan
import spans.MarkdownSpan

/** Adds height pixels below the last line of its block. */
class TrailingNewlineSpan(val height: Int) : LineHeightSpan, MarkdownSpan {
    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt,
    ) {
        // Only the line ending where the span ends grows. Raising both descent and bottom puts the
        // space below that line.
        if ((text as? Spanned)?.getSpanEnd(this) == end) {
            fm.descent += height
            fm.bottom += height
        }
    }

}

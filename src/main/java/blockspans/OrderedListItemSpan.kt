/*
 * Indents an ordered list item by its nesting depth and draws its "number." label inside that
 * margin on the item's first line.
 */
package blockspans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import spans.MarkdownSpan

/** Ordered list item: indented by depth, with "number." drawn before the first line. */
class OrderedListItemSpan(val indent: Float, val depth: Int, val number: Int) : LeadingMarginSpan, MarkdownSpan {
    /**
     * The margin grows by one indent per level, so indent 20 with depth 2 gives 60. A negative
     * depth counts as 0.
     */
    override fun getLeadingMargin(first: Boolean): Int = (indent * (depth.coerceAtLeast(0) + 1)).toInt()

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?,
    ) {
        // The label is drawn only on the line where the span starts, so wrapped lines get no
        // number.
        if (!first || (text as? Spanned)?.getSpanStart(this) != start) return
        val label = "$number."
        // In LTR the label ends a quarter indent before the margin's far edge. In RTL (dir -1) it
        // starts at that point instead.
        val right = x + dir * getLeadingMargin(true) - dir * (indent / 4f)
        val left = if (dir > 0) right - p.measureText(label) else right
        c.drawText(label, left, baseline.toFloat(), p)
    }
}

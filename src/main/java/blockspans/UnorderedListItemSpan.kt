/*
 * Indents an unordered list item by its nesting depth and draws a filled bullet circle in the
 * margin beside the item's first line.
 */
package blockspans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import spans.MarkdownSpan

/** Unordered list item: indented by depth, with a bullet drawn before the first line. */
class UnorderedListItemSpan(val depth: Int, val indent: Float) : LeadingMarginSpan, MarkdownSpan {
    /**
     * The margin grows by one indent per level, so indent 20 with depth 1 gives 40. A negative
     * depth counts as 0.
     */
    override fun getLeadingMargin(first: Boolean): Int = (indent * (depth.coerceAtLeast(0) + 1)).toInt()

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?,
    ) {
        if (!first || (text as? Spanned)?.getSpanStart(this) != start) return
        // The bullet radius is a sixth of the text size, so 36px text gives a 6px radius.
        val radius = p.textSize / 6f
        // The bullet is centred half an indent inside the margin's far edge and mirrors through
        // dir for RTL.
        val cx = x + dir * (getLeadingMargin(true) - indent / 2f)
        // The paint's style is saved and restored so that filling the bullet does not change how
        // the text is drawn.
        val style = p.style
        p.style = Paint.Style.FILL
        c.drawCircle(cx, (top + bottom) / 2f, radius, p)
        p.style = style
    }
}

package app.markdown.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import segments.SegmentViewFactory

/**
 * Stacks its segment views vertically inside its padding, each with its own segmentMarginTop/Bottom.
 */
open class SegmentContainerView(context: Context) : FrameLayout(context) {
    val segments = ArrayList<View>()
    var segmentViewFactory: SegmentViewFactory? = null
    var isTrailingMarginEnabled = true

    open val segmentMarginTop: Int get() = 0

    open val segmentMarginBottom: Int get() = 0

    /** Replaces the shown segments. */
    fun showSegments(views: List<View>, animate: Boolean) {
        removeAllViews()
        segments.clear()
        for (view in views) {
            segments.add(view)
            addView(view)
        }
    }

    private fun marginTop(segment: View): Int = (segment as? SegmentContainerView)?.segmentMarginTop ?: 0

    /** The last segment's bottom margin counts only when isTrailingMarginEnabled. */
    private fun marginBottom(index: Int): Int =
        if (index == segments.size - 1 && !isTrailingMarginEnabled) 0
        else (segments[index] as? SegmentContainerView)?.segmentMarginBottom ?: 0

    /** Height of the padding and the measured segments with their margins. */
    fun contentHeight(): Int {
        var height = paddingTop + paddingBottom
        for ((index, segment) in segments.withIndex()) {
            height += marginTop(segment) + segment.measuredHeight + marginBottom(index)
        }
        return height
    }

    fun layoutSegments() {
        var top = paddingTop
        for ((index, segment) in segments.withIndex()) {
            top += marginTop(segment)
            segment.layout(paddingLeft, top, paddingLeft + segment.measuredWidth, top + segment.measuredHeight)
            top += segment.measuredHeight + marginBottom(index)
        }
    }
}

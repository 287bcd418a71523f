package app.dispatch

import android.view.View
import app.text.SpanClickMovementMethod
import app.text.span.ClickSpan

/**
 * Kind 1 is the long press on a link: it runs the span's long-click action, then tells the
 * movement method the press is used up, so lifting the finger does not also click.
 */
class Filter(private val span: Any?, private val widget: Any?, private val movementMethod: Any?, val kind: Int) : Runnable {
    override fun run() {
        (span as ClickSpan).onLongClick(widget as View)
        (movementMethod as SpanClickMovementMethod).consumeLongPress()
    }
}

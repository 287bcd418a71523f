// Stand-in for Compose Material's RippleHostView: the view that draws one ripple (records what it was asked to show).
package ripple

import android.content.Context
import android.view.View

open class RenderTarget(context: Context) : View(context) {
    var shown: Any? = null
    var radius: Int = 0
    var finished = false
    var disposed = false

    fun show(interaction: Any?, bounded: Boolean, size: Long, radius: Int, color: Long, onInvalidate: () -> Any?) {
        shown = interaction
        this.radius = radius
        finished = false
        disposed = false
    }

    fun finish() {
        finished = true
    }

    fun update(size: Long, radius: Int, color: Long) {
        this.radius = radius
    }

    fun dispose() {
        disposed = true
        shown = null
    }
}

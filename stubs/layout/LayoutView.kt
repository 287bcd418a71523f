// Stand-in for Compose's AndroidComposeView as its hover-resend runnable reaches it: the last motion event and the simulated events it sends.
package layout

import android.content.Context
import android.view.MotionEvent
import android.view.View

open class LayoutView(context: Context) : View(context) {
    @JvmField var lastMotionEvent: MotionEvent? = null
    @JvmField var lastEventTime: Long = 0L
    @JvmField val simulated = ArrayList<Int>()

    /** Whether layout bounds are drawn. */
    @JvmField var showLayoutBounds: Boolean = false

    /** The views alive now (Compose's MutableVector: items and size). */
    class Views {
        @JvmField var items: Array<Any?> = arrayOfNulls(16)
        @JvmField var size: Int = 0

        fun add(view: LayoutView) = synchronized(this) {
            if (size == items.size) items = items.copyOf(size * 2)
            items[size++] = view
        }
    }

    companion object {
        @JvmField val activeViews = Views()

        /** The reflected SystemProperties class the bounds check reads. */
        @JvmField val reflectedClass: Class<*>? = try { Class.forName("android.os.SystemProperties") } catch (e: Exception) { null }
    }

    fun sendSimulatedEvent(event: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {
        simulated.add(action)
    }
}

// Stand-in for Compose Material's RippleContainer: a view group that owns the ripple host views, reusing them round-robin.
package ripple

import android.content.Context
import android.widget.FrameLayout

open class RippleContainer(context: Context) : FrameLayout(context) {
    /** At most this many host views are made; later presses reuse them in turn. */
    var maxRipples: Int = 5
    val indicators = ArrayList<RenderTarget>()
    val pool = ArrayDeque<RenderTarget>()
    var currentIndicator: Int = 0
    val hostMap = HostMap()

    /** Which host view each node uses, and which node each host view serves. */
    class HostMap {
        val registry = LinkedHashMap<RippleNode, RenderTarget>()
        val perInstance = LinkedHashMap<RenderTarget, RippleNode>()
    }
}

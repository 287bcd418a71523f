// Stand-in for Compose foundation's experimental style node: the resolved style (l1), its modifier entries (a0) and the node that lays it out (W).
package androidx.compose.foundation.style

open class StyleOuterNode {
    /** The style the node resolves against. */
    @JvmField var X: Any? = null
    /** The style being applied and the one before it. */
    @JvmField var Y: Any? = null
    @JvmField var Z: Any? = null
    /** The modifier entries (a MutableVector: content f, size b). */
    @JvmField var a0: Entries? = null
    /** The layout node linked on attach. */
    @JvmField var W: Any? = null
    /** The node's coroutine scope holder. */
    @JvmField val a_3 = ScopeHolder()
    /** The resolved properties. */
    @JvmField var props = Props()
    var relayouts = 0

    /** Asks for a new layout pass when [invalidate] is set. */
    fun m1(invalidate: Boolean) {
        if (invalidate) relayouts++
    }

    class Entries(@JvmField val f: Array<*>, @JvmField val b: Int)

    class ScopeHolder {
        val scope: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)

        fun U0(): kotlinx.coroutines.CoroutineScope = scope
    }

    /** Resolved style values: layout q0..y0, o0, p0; border width y/O/P/Q for left/right/top/bottom plus padding V. */
    class Props {
        @JvmField var q0: Any? = null
        @JvmField var r0: Any? = null
        @JvmField var s0: Any? = null
        @JvmField var t0: Any? = null
        @JvmField var u0: Any? = null
        @JvmField var v0: Any? = null
        @JvmField var w0: Any? = null
        @JvmField var x0: Any? = null
        @JvmField var y0: Any? = null
        @JvmField var o0: Any? = null
        @JvmField var p0: Any? = null
        @JvmField var y: Float = 0f
        @JvmField var O: Float = 0f
        @JvmField var P: Float = 0f
        @JvmField var Q: Float = 0f
        @JvmField var V: Float = 0f
    }

    companion object {
        /** The node's resolved properties for a pass (the int says which; the same values here). */
        @JvmStatic
        fun l1(node: StyleOuterNode, pass: Int): Props = node.props
    }
}

// Stand-in for Compose foundation's clickable node state (obfuscated): e.a the active press node (a0 its job); j handler, h host, c config, i enabled.
package g0

open class x_2 {
    @JvmField val e = Holder()
    @JvmField var j: Any? = null
    @JvmField var h: Any? = null
    @JvmField var c: Any? = null
    @JvmField var i: Boolean = false

    class Holder {
        @JvmField var a: Node? = null
    }

    class Node {
        @JvmField var a0: kotlinx.coroutines.Job? = null
    }
}

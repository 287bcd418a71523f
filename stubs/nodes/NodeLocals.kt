// Stand-in for Compose ui's currentValueOf(CompositionLocal) on a modifier node (plain: no value provided).
package nodes

object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: Any, local: Any): Any? = null
}

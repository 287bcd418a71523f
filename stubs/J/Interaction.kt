// Stand-in for Compose's MutableInteractionSource (k_2) and the pressed-state collector (g_2), both plain.
package J

open class k_2

class g_2(val source: Any?, val state: Any?, val continuation: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

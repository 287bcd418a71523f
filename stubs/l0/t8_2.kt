// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package l0

class t8_2(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}
}

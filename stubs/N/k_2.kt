// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package N

class k_2(@JvmField val state: Any?, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}

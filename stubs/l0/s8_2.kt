// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package l0

object s8_2 {
    @JvmStatic
    fun a(token: Any?, composer: r0.n): Any? = token
}

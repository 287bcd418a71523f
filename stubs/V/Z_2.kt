// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package V

object Z_2 {
    @JvmStatic
    fun j(colors: app.dispatch4.W_2, enabled: Boolean, composer: r0.n, changed: Int) {}
}

// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package app.render

object M_2 {
    @JvmStatic
    fun e(enabled: Boolean, content: Function2<*, *, *>, composer: r0.n, changed: Int) {}

    @JvmStatic
    fun f(state: A0_2, visible: Boolean, onDismiss: Function0<Unit>, composer: r0.n, changed: Int) {}
}

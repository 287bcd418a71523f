// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package app.render

object J0_2 {
    @JvmStatic
    fun e(colors: Any?): Any? = colors
}

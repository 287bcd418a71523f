// Stand-in for Material3's BasicAlertDialog (obfuscated): not shown here (no window), only recorded.
package l0

object i_2 {
    @JvmField val shown = ArrayList<Any?>()

    @JvmStatic
    fun d(onDismiss: Function0<*>, modifier: Any?, properties: J1.x_2, content: Any?, composer: r0.n?, changed: Int) {
        shown.add(properties)
    }
}

// Stand-in for a composable's restart lambda (obfuscated): re-running is not done here.
package B0

class d_2(val changed: Int, val kind: Int, vararg val args: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

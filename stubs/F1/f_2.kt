// Stand-in for Compose's Dp.compareTo.
package F1

object f_2 {
    @JvmStatic
    fun a(a: Float, b: Float): Int = a.compareTo(b)
}

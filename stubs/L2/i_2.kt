// Stand-in for Glance's ContentScale toString (obfuscated).
package L2

object i_2 {
    @JvmStatic
    fun a(value: Int): String = "ContentScale($value)"
}

// Stand-in for Media3 Util (obfuscated): k constrains a value to [min, max].
package e3

object J_2 {
    @JvmStatic
    fun k(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}

// Stand-in for Kotlin's coerceAtLeast under an obfuscated name: the larger of the two values.
package ranges

object Bounds {
    @JvmStatic
    fun atLeast(minimum: Int, value: Int): Int = if (value < minimum) minimum else value
}

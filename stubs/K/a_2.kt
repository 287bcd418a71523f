// Stand-in for Kotlin's error helper (obfuscated): d throws IllegalStateException.
package K

object a_2 {
    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException(message)
}

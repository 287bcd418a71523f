// Stand-in for the Kotlin stdlib's String.startsWith(prefix, ignoreCase) under an obfuscated name (Z).
package Gl

object v_2 {
    @JvmStatic
    fun Z(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

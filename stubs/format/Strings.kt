// Stand-in for an obfuscated Kotlin string-concatenation helper: the prefix followed by the value.
package format

object Strings {
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value
}

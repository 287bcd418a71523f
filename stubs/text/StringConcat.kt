// Stand-in for Kotlin's string concatenation helper under an obfuscated name.
package text

object StringConcat {
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c
}

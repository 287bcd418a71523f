// Stand-in for Kotlin stdlib string functions under a renamed name: contains and replace.
package app.text

object StringFunctions {
    @JvmStatic
    fun matches(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun replaceChars(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
}

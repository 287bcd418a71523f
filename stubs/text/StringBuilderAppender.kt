// Stand-in for an obfuscated Kotlin string-concatenation helper: appends the parts and returns the text.
package text

object StringBuilderAppender {
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: Any?): String {
        for (p in parts) builder.append(p)
        return builder.toString()
    }
}

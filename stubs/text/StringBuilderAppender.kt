// Stand-in for an obfuscated Kotlin string-concatenation helper: appends the parts and returns the text.
package text

object StringBuilderAppender {
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: Any?): String {
        for (p in parts) builder.append(p)
        return builder.toString()
    }

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: String?, suffix: String): String = appendAll(builder, value, suffix)

    /** The prefix followed by the value. */
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value

    /** A builder holding prefix, a, s1, b and s2, in that order. */
    @JvmStatic
    fun builderOf(a: Any?, prefix: String, b: Any?, s1: String, s2: String): StringBuilder =
        StringBuilder().append(prefix).append(a).append(s1).append(b).append(s2)
}

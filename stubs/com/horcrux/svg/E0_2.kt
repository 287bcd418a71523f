// Stand-in for an obfuscated Kotlin stdlib/Compose helper object: string-building shortcuts.
package com.horcrux.svg

object E0_2 {
    /** Appends prefix then the number to the builder and returns the text, e.g. "negative size: -1". */
    @JvmStatic
    fun f(value: Int, prefix: String, builder: StringBuilder): String =
        builder.append(prefix).append(value).toString()

    /** Compose's `provides`: pairs a composition local with the value provided for it. */
    @JvmStatic
    fun e(value: Any?, local: runtime.CompositionLocal<*>): F6.a_2 = F6.a_2(local, value)

    /** Concatenates three parts ("null" for a null part). */
    @JvmStatic
    fun i(a: String?, b: String?, c: String?): String = a + b + c

    /** Concatenates two parts ("null" for a null part). */
    @JvmStatic
    fun t(a: String?, b: String?): String = a + b

    /** String concatenation (Kotlin's stringPlus): "ab" and "cd" give "abcd". */
    @JvmStatic
    fun h(first: String?, second: Any?): String = first + second
}

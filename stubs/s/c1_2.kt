// Stand-in for a Kotlin stdlib string helper: appends the parts to the builder and returns its text.
package s

object c1_2 {
    @JvmStatic
    fun j(builder: StringBuilder, separator: String, tail: String?): String = builder.append(separator).append(tail).toString()
}

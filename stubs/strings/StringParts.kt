// Stand-in for Firestore's pipeline string part: one extracted string, or NONE when the group did not match.
package strings

class StringParts private constructor(val value: String?) {
    override fun equals(other: Any?): Boolean = other is StringParts && other.value == value
    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmField
        val NONE = StringParts(null)

        @JvmStatic
        fun of(value: String?): StringParts = if (value == null) NONE else StringParts(value)
    }
}

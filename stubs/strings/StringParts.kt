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

        /** Firestore's Values.compare: null (a missing field) first, then the values' natural order. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun compare(a: Any?, b: Any?): Int = when {
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> (a as Comparable<Any?>).compareTo(b)
        }
    }
}

// Stand-in for Media3's Assertions: each check throws when its condition is false.
package checks

object Assertions {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    /** The message comes first, as the callers pass it. */
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkIndex(index: Int, limit: Int): Int {
        if (index < 0 || index >= limit) throw IndexOutOfBoundsException()
        return index
    }
}

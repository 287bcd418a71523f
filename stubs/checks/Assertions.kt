// Stand-in for Media3's Assertions: checkState throws IllegalStateException when false.
package checks

object Assertions {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}

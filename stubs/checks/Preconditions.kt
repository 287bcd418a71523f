// Stand-in for Compose's internal precondition helper: a failed precondition throws IllegalStateException.
package checks

object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

// Stand-in for Compose's precondition helper: throws IllegalArgumentException.
package precondition

object Requirements {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

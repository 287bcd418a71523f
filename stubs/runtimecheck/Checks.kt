// Stand-in for Compose runtime's composeRuntimeError: throws IllegalStateException.
package runtimecheck

object Checks {
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}

// Stand-in for a library's current error handler slot.
package handlers

object ErrorHandling {
    @JvmField
    var current: ((Throwable) -> Unit)? = null
}

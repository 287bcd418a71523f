// Stand-in for a library's pending callback: a no-argument action.
package callbacks

fun interface PendingAction {
    fun invoke(): Any?
}

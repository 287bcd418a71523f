// Stand-in for Compose foundation's pending scroll request.
package gestures

fun interface PendingScroll {
    fun finish()
}

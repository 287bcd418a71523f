// Stand-in for Glide's SizeReadyCallback.
package request

fun interface SizeListener {
    fun onSizeReady(width: Int, height: Int)
}

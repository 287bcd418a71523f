// Stand-in for Glide's view size determiner.
package sizing

abstract class SizeDeterminer {
    val listeners: MutableList<Any> = ArrayList()

    abstract fun targetWidth(): Int

    abstract fun targetHeight(): Int

    fun clearCallbacks() {
        listeners.clear()
    }
}

// Stand-in for Glide's ArrayPool: lends byte arrays of at least the asked size and takes them back.
package pool

class BufferPool {
    private val free = ArrayList<ByteArray>()

    @Synchronized
    fun get(size: Int, type: Class<*>): Any =
        free.firstOrNull { it.size >= size }?.also { free.remove(it) } ?: ByteArray(size)

    @Synchronized
    fun put(array: Any) {
        free.add(array as ByteArray)
    }
}

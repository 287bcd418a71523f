// Stand-in for Fresco's CloseableReference: a shared value reference.
package references

class SharedRef(private val value: Any?) {
    fun get(): Any? = value

    companion object {
        @JvmStatic
        fun wrap(value: Any?): SharedRef = SharedRef(value)

        @JvmStatic
        fun closeQuietly(ref: SharedRef?) {
            (ref?.get() as? AutoCloseable)?.let { runCatching { it.close() } }
        }
    }
}

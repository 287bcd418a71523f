// Stand-in for Fresco's CloseableReference: a closeable handle on a value; clones are separate handles.
package refs

import java.io.Closeable

class SharedRef<T>(private val value: T) : Closeable {
    private var closed = false

    @Synchronized
    fun get(): T {
        check(!closed)
        return value
    }

    @Synchronized
    override fun close() {
        closed = true
    }

    companion object {
        /** A new handle on the value. */
        @JvmStatic
        fun wrap(value: Any?): SharedRef<Any?> = SharedRef(value)

        /** Closes the handle and the value it holds when that is closeable; a failed close is ignored. */
        @JvmStatic
        fun closeQuietly(ref: SharedRef<*>?) {
            (ref?.value as? AutoCloseable)?.let { runCatching { it.close() } }
            ref?.close()
        }

        @JvmStatic
        fun isValid(ref: SharedRef<*>?): Boolean = ref != null && synchronized(ref) { !ref.closed }

        @JvmStatic
        fun cloneOrNull(ref: SharedRef<*>?): SharedRef<*>? =
            if (isValid(ref)) SharedRef(ref!!.value) else null

        @JvmStatic
        fun closeSafely(ref: SharedRef<*>?) {
            ref?.close()
        }
    }
}

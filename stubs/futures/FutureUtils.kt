// Stand-in for Guava's Futures: immediateFuture (a future already holding its value) and immediateVoidFuture.
package futures

import com.google.common.util.concurrent.ListenableFuture

object FutureUtils {
    /** Futures.immediateVoidFuture: the shared completed future with no value. */
    @JvmField val EMPTY: ListenableFuture<Any?> = immediate(null)

    @JvmStatic
    fun <V> immediate(value: V?): ListenableFuture<V> = SettableResult<V>().apply { set(value) }
}

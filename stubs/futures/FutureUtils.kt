// Stand-in for Guava's Futures.immediateFuture: a future already holding its value.
package futures

import com.google.common.util.concurrent.ListenableFuture

object FutureUtils {
    @JvmStatic
    fun <V> immediate(value: V?): ListenableFuture<V> = SettableResult<V>().apply { set(value) }
}

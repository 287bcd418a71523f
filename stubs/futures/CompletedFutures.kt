// Stand-in for Guava's Futures.immediateVoidFuture: the shared completed future with no value.
package futures

import com.google.common.util.concurrent.ListenableFuture

object CompletedFutures {
    @JvmField val EMPTY: ListenableFuture<Any?> = FutureUtils.immediate(null)
}

// Stand-in for Guava's AsyncFunction: turns a value into a future.
package futures

import com.google.common.util.concurrent.ListenableFuture

fun interface AsyncTransform {
    fun apply(input: Any?): ListenableFuture<*>
}

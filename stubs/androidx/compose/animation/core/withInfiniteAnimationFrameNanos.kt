// Stand-in for Compose's withInfiniteAnimationFrameNanos: waits for the next frame (16 ms here) and runs onFrame with its time.
package androidx.compose.animation.core

import kotlinx.coroutines.delay

suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    delay(16L)
    return onFrame(System.nanoTime())
}

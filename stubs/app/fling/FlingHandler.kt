// Stand-in for Compose foundation's FlingBehavior.
package app.fling

import app.scroll.ScrollingScope

interface FlingHandler {
    suspend fun performFling(
        scope: ScrollingScope,
        offset: Float,
        velocity: Float,
        onRemainingDistanceUpdated: kotlin.jvm.functions.Function1<Float, Unit>,
    ): FlingResult
}

// Stand-in for Compose foundation's animateDecay: here it reaches the target at once (plain).
package app.fling

import app.core.DecaySpec
import app.scroll.ScrollingScope

object FlingAnimations {
    suspend fun animateDecay(
        scope: ScrollingScope,
        target: Float,
        offset: Float,
        state: Pair<Float, Float>,
        spec: DecaySpec,
        onRemainingDistanceUpdated: kotlin.jvm.functions.Function1<Float, Unit>,
    ): Any {
        onRemainingDistanceUpdated.invoke(0f)
        return FlingResult(0f)
    }
}

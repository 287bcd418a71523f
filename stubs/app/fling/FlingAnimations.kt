// Stand-in for Compose foundation's animateDecay: here the decay reaches its target at once, scrolling the scope by it.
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
        val consumed = scope.scrollBy(target)
        onRemainingDistanceUpdated.invoke(target - consumed)
        return FlingResult(0f)
    }
}

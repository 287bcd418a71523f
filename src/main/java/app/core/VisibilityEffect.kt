package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

/**
 * The frame loop of a [VisibilityState] (the shape of Compose's InfiniteTransition.run effect). On
 * each frame it computes the play time since the first frame, divided by the context's duration
 * scale, and passes it to every unfinished entry; `expandedFlag` stays true while any entry is
 * unfinished. A changed duration scale restarts the clock. A tooling override in [linkParams]
 * (a Long frame time) replaces the frame time. While neither flag is true, the loop waits.
 */
class VisibilityEffect(
    private val linkParams: state.ExternalLinkParams,
    private val state: VisibilityState,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var durationScale = 1f
        while (true) {
            delay(FRAME_MILLIS)
            val frameTimeNanos = System.nanoTime()
            val currentTimeNanos = (linkParams.value as? Long) ?: frameTimeNanos
            val scale = Easing.durationScale(coroutineContext)
            if (state.lastKey == Long.MIN_VALUE || durationScale != scale) {
                state.lastKey = frameTimeNanos
                durationScale = scale
            }
            val playTimeNanos = if (durationScale == 0f) Long.MAX_VALUE / 2 else ((currentTimeNanos - state.lastKey) / durationScale).toLong()
            var allFinished = true
            for (i in 0 until state.slots.size) {
                val entry = state.slots.content[i] as TransitionEntry
                if (!entry.finished) entry.onPlayTimeChanged(playTimeNanos)
                if (!entry.finished) allFinished = false
            }
            state.expandedFlag.value = !allFinished
            while (state.visibleFlag.value != true && state.expandedFlag.value != true) delay(FRAME_MILLIS)
        }
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}

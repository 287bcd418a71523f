/*
 * Exercises three animation pieces under Robolectric: a float predicate called with a
 * continuation, the easing weight table keyed by converter, and the frame loop of a visibility
 * state. The render test reads the shared StateFactory.launched list, so it clears that list
 * before it renders. The frame-loop test runs VisibilityEffect directly on one transition entry
 * whose animation ends at once, then checks the entry and the expanded flag.
 */
package app.core

import continuations.ContinuationHandle
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import state.StateFactory
import state.StateRecordValue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnimationPartsTest {
    /**
     * Continuation handed to invoke calls; it has an empty context and drops any result, so those
     * calls are checked only by what they return.
     */
    private val caller = object : ContinuationHandle {
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {}
    }

    @Test
    fun floatPositivePredicate() {
        val predicate = FloatPositiveContinuation(2, null)
        // Only the strictly positive 0.5 passes; zero, negative zero and NaN all give false.
        assertEquals(listOf(true, false, false, false), listOf(0.5f, 0f, -0f, Float.NaN).map { predicate.invoke(it, caller) })
    }

    @Test
    fun easingWeightsByConverter() {
        val weights = EasingDefaults.easingWeights as Map<*, *>
        assertEquals(9, weights.size)
        // The float converter weighs 0.01, both dp converters 0.4, and the int and rect converters
        // 1; the other four of the nine entries are not checked.
        assertEquals(listOf(0.01f, 0.4f, 0.4f, 1f, 1f), listOf(Easing.floatConverter, Easing.dpConverter, Easing.dpOffsetConverter, Easing.intConverter, Easing.rectConverter).map { weights[it] })
    }

    @Test
    fun renderLaunchesTheFrameLoopOnlyWhileVisibleOrExpanded() {
        val state = VisibilityState()
        // launched is reached through StateFactory rather than through this state, so entries left
        // by earlier tests are removed before counting.
        StateFactory.launched.clear()
        state.render(r0.J_2(), 0)
        assertTrue(StateFactory.launched.single().let { it.first === state && it.second is VisibilityEffect })
        state.visibleFlag.value = false
        // A hidden state that is not expanded launches no frame loop, so the count stays at one.
        state.render(r0.J_2(), 0)
        assertEquals(1, StateFactory.launched.size)
    }

    @Test
    fun frameLoopPlaysEntriesToTheirEndThenStopsExpanding() = runBlocking {
        // Hidden but expanded, so the loop still has work to finish; the animation below has zero
        // duration and returns the target at any play time.
        val state = VisibilityState().apply { visibleFlag.value = false; expandedFlag.value = true }
        val instant = TransitionSpec {
            object : VectorizedAnimation {
                override fun isInfinite() = false
                override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) = 0L
                override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) = targetValue
                override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) = initialVelocity
            }
        }
        val entry = TransitionEntry(0f, 1f, TargetAnimation(instant, Easing.floatConverter, 0f, 1f, null), state)
        state.slots.add(entry)
        // withTimeoutOrNull stops the effect after at most 300 ms and returns null instead of
        // throwing, so the assertions run either way.
        withTimeoutOrNull(300) { VisibilityEffect(StateRecordValue(null), state, null).invoke(this) }
        // The entry reaches its target 1 and is marked finished, and with nothing left to play the
        // state clears its expanded flag.
        assertEquals(listOf(1f, true), listOf(entry.value, entry.finished))
        assertFalse(state.expandedFlag.value as Boolean)
    }
}

/*
 * Drives VibrationController against Robolectric's shadow vibrator and checks what it plays: which
 * primitive or one-shot, at what strength, and how far apart repeated pulses come. Each test
 * builds a controller from the engine of a new VibrationModule, sets the primitives the shadow
 * reports as supported, then starts, updates or stops it. Pulse spacing is measured by advancing
 * the main looper's clock by exact milliseconds, so the timing checks rely on the test idling the
 * looper itself. played() reads the recorded primitive segments and then clears the shadow, so
 * each call sees only what was played since the call before.
 */
package haptics

import android.os.VibrationEffect.Composition.PRIMITIVE_CLICK
import android.os.VibrationEffect.Composition.PRIMITIVE_LOW_TICK
import android.os.VibrationEffect.Composition.PRIMITIVE_TICK
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.shadows.ShadowVibrator.PrimitiveEffect
import vibration.Strategy
import vibration.SupportLevel
import vibration.VibrationModule
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VibrationControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vibrator = shadowOf(app.getSystemService(android.os.Vibrator::class.java))
    /**
     * Each call makes a new module from a new ReactApplicationContext, so a test that needs one
     * shared engine must keep the result.
     */
    private fun engine() = VibrationModule(ReactApplicationContext(app)).engine

    /**
     * The list is copied before reset() clears the shadow, so consecutive calls return disjoint
     * batches.
     */
    private fun played() = vibrator.primitiveSegmentsInPrimitiveEffects!!.toList().also { ShadowVibrator.reset() }

    /** Starts at sharpness 0.5, checks the next pulse comes after `millis`, and gives the first. */
    private fun firstPulseWithPeriod(controller: VibrationController, millis: Long): PrimitiveEffect {
        controller.start(1f, 0.5f)
        val first = played().single()
        // One millisecond short of the period nothing new has played, and the next millisecond
        // must release exactly one pulse, which pins the period to exactly millis.
        ShadowLooper.idleMainLooper(millis - 1, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<PrimitiveEffect>(), played())
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(1, played().size)
        // Stopping here leaves no pulse scheduled on the looper for the caller's later checks.
        controller.stop()
        return first
    }

    @Test
    fun pulsePeriodsFollowStrategyAndSupportLevel() {
        // CLICK is the only primitive the shadow reports as supported, so the expected primitives
        // below show the choice made under that condition.
        vibrator.setSupportedPrimitives(listOf(PRIMITIVE_CLICK))
        val engine = engine()
        // Organic pulses are at least 60..300 ms apart: sharpness 0.5 gives 180 ms, always a click.
        val organic = VibrationController(engine, Strategy.ORGANIC_PULSE, SupportLevel.STANDARD_SUPPORT)
        assertEquals(PrimitiveEffect(PRIMITIVE_CLICK, 1f, 0), firstPulseWithPeriod(organic, 180))
        // Limited support repeats single primitives 60..200 ms apart: 130 ms, a tick at 0.5.
        val limited = VibrationController(engine, Strategy.REPETITIVE_SINGLE, SupportLevel.LIMITED_SUPPORT)
        // 130 is the midpoint of 60..200: 60 + 0.5 × 140. The tick plays at scale 1f with no
        // delay.
        assertEquals(PrimitiveEffect(PRIMITIVE_TICK, 1f, 0), firstPulseWithPeriod(limited, 130))
    }

    @Test
    fun withoutClickSupportPulsesAreOneShotsAndZeroStrengthStops() {
        // No primitives are set as supported here, so pulses come out as timed one-shots, read
        // back through vibrator.milliseconds.
        val controller = VibrationController(engine(), Strategy.REPETITIVE_SINGLE, SupportLevel.STANDARD_SUPPORT)
        controller.start(0.5f, 0.5f)
        assertTrue(controller.isActive())
        // 0.5 lies halfway in that range: 20 + 0.5 × 130 = 85.
        assertEquals(85L, vibrator.milliseconds) // without amplitude control pulses run 20..150 ms
        // A strength of zero given to start stops the controller instead of starting it and
        // cancels the running vibration.
        controller.start(0f, 0.5f)
        assertFalse(controller.isActive())
        assertTrue(vibrator.isCancelled)
    }

    @Test
    fun compositionUpdatePicksThePrimitiveBySharpness() {
        vibrator.setSupportedPrimitives(listOf(PRIMITIVE_CLICK))
        val controller = VibrationController(engine(), Strategy.COMPOSITION, SupportLevel.STANDARD_SUPPORT)
        // The strength passed to update, 0.5, becomes the primitive's scale.
        controller.update(0.5f, 0.7f)
        assertEquals(listOf(PrimitiveEffect(PRIMITIVE_CLICK, 0.5f, 0)), played())
        // 0.66 already yields TICK and 0.7 yields CLICK, so the CLICK boundary lies above 0.66 and
        // at or below 0.7.
        controller.update(0.5f, 0.66f)
        assertEquals(PRIMITIVE_TICK, played().single().id)
        controller.update(0.5f, 0.33f)
        assertEquals(PRIMITIVE_LOW_TICK, played().single().id)
    }
}

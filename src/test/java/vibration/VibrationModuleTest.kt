/*
 * Drives the haptics module from end to end, both through the app host's function calls and
 * directly. It checks named haptic lookup, the fallback below API 30, pulsed continuous haptics
 * timed on the main looper, player caching per mode, and support levels, all of which follow the
 * shadow vibrator's capabilities. Played primitives are read from the shadow and then reset, so
 * each assertion sees only the newest vibration.
 */
package vibration

import android.os.Build
import android.os.VibrationEffect
import android.os.vibrator.PrebakedSegment
import android.os.VibrationEffect.Composition.PRIMITIVE_CLICK
import android.os.VibrationEffect.Composition.PRIMITIVE_THUD
import android.os.VibrationEffect.Composition.PRIMITIVE_TICK
import com.bumptech.glide.d_2
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import com.facebook.react.bridge.ReactApplicationContext
import model.EffectMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.shadows.ShadowVibrator.PrimitiveEffect
import org.robolectric.util.ReflectionHelpers
import pulsar.PulsarModule
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VibrationModuleTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so it reaches the current shadow after each reset.
     */
    private val vibrator get() = shadowOf(app.getSystemService(android.os.Vibrator::class.java))

    @Before
    fun freshHost() {
        d_2.a = null
    }

    private fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val host get() = (app as MainApplication).host

    /** The primitives of the last vibration, then a fresh shadow (the engine keeps what it read). */
    private fun played() = vibrator.primitiveSegmentsInPrimitiveEffects!!.toList().also { ShadowVibrator.reset() }

    @Test
    fun namedHapticIsPlayedByNameThroughTheHost() {
        val activity = startApp()
        assertEquals(true, host.callFunction("Pulsar", "playHaptic", listOf("SystemConfirm")))
        // 16 is the platform's CONFIRM haptic feedback constant.
        assertEquals(16, shadowOf(activity.window.decorView).lastHapticFeedbackPerformed())
        // An unknown name is reported as false rather than thrown.
        assertEquals(false, host.callFunction("Pulsar", "playHaptic", listOf("Nope")))

        val handler = ((host.findModule("Pulsar") as PulsarModule).vibrationModule as VibrationModule).getHandler()
        // Lookup ignores case and returns the same component instance.
        assertSame(handler.resolveComponent("SystemConfirm"), handler.resolveComponent("systemconfirm"))
        assertNull(handler.resolveComponent("Nope"))
    }

    @Test
    fun belowApi30ConfirmIsNotPerformedAndItsSessionStops() {
        val activity = startApp()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            host.callFunction("Pulsar", "playHaptic", listOf("SystemConfirm"))
        } finally {
            // Restored in finally so that a throw cannot leave later tests on API 29.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        assertEquals(-1, shadowOf(activity.window.decorView).lastHapticFeedbackPerformed())
        // Below API 30 the confirm is skipped and the running vibration is cancelled.
        assertTrue(vibrator.isCancelled)
    }

    @Test
    fun continuousHapticPulsesThroughTheHost() {
        vibrator.setHasAmplitudeControl(true)
        vibrator.setSupportedPrimitives(listOf(PRIMITIVE_CLICK, PRIMITIVE_TICK))
        startApp()
        // Amplitude control together with supported primitives gives standard support.
        assertEquals("STANDARD_SUPPORT", host.callFunction("Pulsar", "getSupportLevel", emptyList()))

        // PRIMITIVE_COMPLEX repeats single primitives: 10..100 ms, so sharpness 0.5 gives 55 ms.
        host.callFunction("Pulsar", "startHaptic", listOf("PRIMITIVE_COMPLEX", 0.8, 0.5))
        // The first pulse plays at once, as a tick at amplitude 0.8.
        assertEquals(listOf(PrimitiveEffect(PRIMITIVE_TICK, 0.8f, 0)), played())
        ShadowLooper.idleMainLooper(54, TimeUnit.MILLISECONDS)
        // At 54 ms the next pulse is not yet due.
        assertEquals(emptyList<PrimitiveEffect>(), played())
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        // The 55th millisecond brings exactly one more pulse.
        assertEquals(1, played().size)
        assertEquals(true, host.callFunction("Pulsar", "isHapticActive", emptyList()))

        host.callFunction("Pulsar", "stopHaptic", emptyList())
        assertEquals(false, host.callFunction("Pulsar", "isHapticActive", emptyList()))
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // After stopping, no pulse plays even after 200 ms.
        assertEquals(emptyList<PrimitiveEffect>(), played())
    }

    @Test
    fun playerIsRebuiltOnlyForANewModeAndLevelFollowsTheVibrator() {
        val module = VibrationModule(ReactApplicationContext(app))
        // With no amplitude control the level is limited, and the default mode is
        // PRIMITIVE_COMPLEX.
        assertEquals(SupportLevel.LIMITED_SUPPORT, module.getSupportLevel())
        assertEquals(EffectMode.PRIMITIVE_COMPLEX, module.level)

        val tick = module.getPlayer(EffectMode.PRIMITIVE_TICK)
        // Without an argument, the current player is returned.
        assertSame(tick, module.getPlayer())
        assertSame(tick, module.getPlayer(EffectMode.PRIMITIVE_TICK))
        // Only a different mode builds a new player, and that mode becomes the level.
        assertNotSame(tick, module.getPlayer(EffectMode.ENVELOPE_WITH_DISCRETE_PRIMITIVES))
        assertEquals(EffectMode.ENVELOPE_WITH_DISCRETE_PRIMITIVES, module.level)

        vibrator.setHasAmplitudeControl(true)
        // The support level is read from the vibrator on each call, so a change in capability
        // shows at once.
        assertEquals(SupportLevel.STANDARD_SUPPORT, module.getSupportLevel())
    }

    @Test
    fun primitiveAndPredefinedNamesPlayTheirSystemEffects() {
        val handler = VibrationModule(ReactApplicationContext(app)).getHandler()
        vibrator.setSupportedPrimitives(listOf(PRIMITIVE_THUD))
        handler.resolveComponent("SystemPrimitiveThud")!!.play()
        // A supported primitive plays at full scale with no delay.
        assertEquals(listOf(PrimitiveEffect(PRIMITIVE_THUD, 1f, 0)), played())

        // Click is not supported here: nothing plays.
        handler.resolveComponent("SystemPrimitiveClick")!!.play()
        assertEquals(emptyList<PrimitiveEffect>(), played())

        handler.resolveComponent("SystemEffectHeavyClick")!!.play()
        // Predefined effects are recorded as segments in a static list on the shadow, so they are
        // read through reflection.
        val segments = ReflectionHelpers.getStaticField<List<Any>>(ShadowVibrator::class.java, "vibrationEffectSegments")
        assertEquals(VibrationEffect.EFFECT_HEAVY_CLICK, (segments.single() as PrebakedSegment).effectId)
    }
}

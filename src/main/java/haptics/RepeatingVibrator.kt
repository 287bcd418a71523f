/*
 * Drives a repeating pulse train, either itself or by handing start, update, stop and isActive to
 * a pulse-mode VibratorBase when the engine lacks click primitives. In the direct path, start
 * stores clamped values, derives currentPeriod and posts the first pulse. pulseTask then plays
 * createEffect and reposts itself every currentPeriod ms until stop clears running and removes it.
 * update plays one effect at once in the direct path, or forwards to the fallback at most once per
 * sharpness-derived interval.
 */
package haptics

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.VibrationEffect
import effects.EffectFactory
import hardware.HapticEngine
import vibration.SupportLevel
import vibration.Vibrator
import java.util.concurrent.atomic.AtomicBoolean

class RepeatingVibrator(
    private val engine: HapticEngine,
    supportLevel: SupportLevel,
    private val mode: Int
) : Vibrator {
    
    // Set only when the engine lacks click primitives; pulses then go through a waveform fallback
    private val compositionVibrator: VibratorBase? = if (engine.supports(VibrationEffect.Composition.PRIMITIVE_CLICK)) {
        null
    } else {
        VibratorBase(engine, mode = 1)
    }
    
    private val running = AtomicBoolean(false)
    @Volatile private var strength = 0f
    @Volatile private var sharpness = 0f
    /**
     * Recomputed on every direct start, so changes to minPeriod or maxPeriod take effect only at
     * the next start.
     */
    @Volatile private var currentPeriod = 50L
    
    /**
     * Touched only in the fallback path, where it throttles update forwarding.
     */
    @Volatile private var lastPulseTime = 0L
    var minPeriod = 10L
    var maxPeriod = 100L
    
    private val handler = Handler(Looper.getMainLooper())
    private val pulseTask = Runnable { scheduleNextPulse() }
    
    init {
        // Limited support widens the range: sharpness 0.25 gives 60 + 0.75 * 140 = 165 ms instead
        // of 10 + 0.75 * 90 = 77 ms.
        if (supportLevel == SupportLevel.LIMITED_SUPPORT) {
            minPeriod = 60L
            maxPeriod = 200L
        }
    }
    
    override fun start(strength: Float, sharpness: Float) {
        compositionVibrator?.start(strength, sharpness) ?: run {
            this@RepeatingVibrator.strength = strength.coerceIn(0f, 1f)
            this@RepeatingVibrator.sharpness = sharpness.coerceIn(0f, 1f)
            // Period goes from maxPeriod down to minPeriod as sharpness rises
            val normalizedSharp = sharpness.coerceIn(0f, 1f)
            // With the defaults, sharpness 0.5 gives 10 + 0.5 * 90 = 55 ms.
            currentPeriod = (minPeriod + (1 - normalizedSharp) * (maxPeriod - minPeriod)).toLong()
            
            // Later starts while running only refresh strength, sharpness and period, which the
            // next pulse reads.
            if (!running.get()) {
                val currentStrength = this@RepeatingVibrator.strength
                val currentSharpness = this@RepeatingVibrator.sharpness
                if (running.get()) {
                    stop()
                }
                // running is set before the nested start, so that call only recomputes fields and
                // returns without scheduling a second pulse chain.
                running.set(true)
                start(currentStrength, currentSharpness)
                scheduleNextPulse()
            }
        }
    }
    
    override fun update(strength: Float, sharpness: Float) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        
        if (compositionVibrator == null) {
            val effect = createEffect(strength, sharpness)
            engine.play(effect)
            return
        }
        
        // Uses uptimeMillis, so time spent in deep sleep does not count toward the interval.
        val now = SystemClock.uptimeMillis()
        val timeSinceLast = now - lastPulseTime
        val normalizedSharp = sharpness.coerceIn(0f, 1f)
        val interval = (minPeriod + (1 - normalizedSharp) * (maxPeriod - minPeriod)).toLong()
        
        // Updates arriving faster than the interval are dropped, not queued. For example,
        // sharpness 1.0 with default bounds lets one through every 10 ms.
        if (timeSinceLast >= interval) {
            lastPulseTime = now
            compositionVibrator.update(strength, sharpness)
        }
    }
    
    /**
     * Mode 0 grades the primitive by sharpness, while every other mode always uses CLICK. Below
     * Android 13, strength 0.5 becomes amplitude 127.
     */
    fun createEffect(strength: Float, sharpness: Float): android.os.VibrationEffect {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val composition = android.os.VibrationEffect.startComposition()
            val primitiveId = when (mode) {
                0 -> when {
                    sharpness > 0.66f -> android.os.VibrationEffect.Composition.PRIMITIVE_CLICK
                    sharpness > 0.33f -> android.os.VibrationEffect.Composition.PRIMITIVE_TICK
                    else -> android.os.VibrationEffect.Composition.PRIMITIVE_LOW_TICK
                }
                else -> android.os.VibrationEffect.Composition.PRIMITIVE_CLICK
            }
            composition.addPrimitive(primitiveId, strength).compose()
        } else {
            val amplitude = (strength * 255).toInt().coerceIn(0, 255)
            EffectFactory.amplitude(amplitude)
        }
    }
    
    fun scheduleNextPulse() {
        if (running.get() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = createEffect(strength, sharpness)
            engine.play(effect)
            
            // Posting to the main looper makes each pulse reschedule the next, so the chain
            // continues until running is false or stop removes pulseTask.
            handler.postDelayed(pulseTask, currentPeriod)
        }
    }
    
    override fun isActive(): Boolean {
        return compositionVibrator?.isActive() ?: running.get()
    }
    
    override fun stop() {
        compositionVibrator?.stop() ?: run {
            // compareAndSet lets only the first stop cancel the engine, so repeated stops are
            // harmless.
            if (running.compareAndSet(true, false)) {
                handler.removeCallbacks(pulseTask)
                engine.cancel()
            }
        }
    }
}

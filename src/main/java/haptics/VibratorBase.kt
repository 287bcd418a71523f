/*
 * Provides two playback modes behind one Vibrator. Mode 0 runs a coroutine that replays a 100 ms
 * envelope step every 100 ms from the latest strength and sharpness. Mode 1 runs a main-looper
 * chain of one-shot pulses whose length comes from WaveformCalculator and whose gap shrinks with
 * sharpness. effectBuilder, stopTask and pending are typed Any and cast per mode, so each method
 * assumes the object created for the same mode. running gates both loops, and stop ends either by
 * cancelling the job or removing the runnable.
 */
package haptics

import android.os.Build
import android.os.Handler
import android.os.Looper
import effects.EffectFactory
import envelope.EnvelopeBuilder
import hardware.HapticEngine
import hardware.WaveformCalculator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oneshot.OneShotFactory
import vibration.CompositionStep
import vibration.Vibrator
import vibration.WaveformStep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToLong

open class VibratorBase(
    internal val engine: HapticEngine,
    private val mode: Int
) : Vibrator {
    
    @Volatile internal var strength = 0f
    @Volatile internal var sharpness = 0f
    
    internal val running = AtomicBoolean(false)
    
    /**
     * Mode 1 gets a WaveformCalculator, and every other mode an EnvelopeBuilder.
     */
    internal val effectBuilder: Any = when (mode) {
        1 -> {
            // The minimum is clamped to at least 1 ms, and the maximum is at least 150 ms or the
            // minimum if larger. An engine minimum of 200 gives a range of 200 to 200.
            val minDuration = maxOf(1L, engine.minPulseMillis())
            WaveformCalculator(
                minDurationMillis = minDuration,
                maxDurationMillis = maxOf(minDuration, 150L)
            )
        }
        else -> EnvelopeBuilder(engine)
    }
    
    /**
     * In mode 1 this runnable re-enters scheduleNextPulse; otherwise it is the scope that launches
     * the playback loop.
     */
    private val stopTask: Any = when (mode) {
        1 -> Runnable { scheduleNextPulse() }
        else -> CoroutineScope(Dispatchers.Default)
    }
    
    // Main-thread handler in pulse mode, the running job otherwise
    private var pending: Any? = when (mode) {
        1 -> Handler(Looper.getMainLooper())
        else -> null
    }
    
    final override fun start(strength: Float, sharpness: Float) {
        when (mode) {
            0 -> {
                // Fields are stored before the running check, so a start during playback retargets
                // the loop without restarting it.
                this@VibratorBase.strength = strength.coerceIn(0f, 1f)
                this@VibratorBase.sharpness = sharpness.coerceIn(0f, 1f)
                
                if (running.get()) return
                running.set(true)
                
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (pending as? Job)?.cancel()
                    pending = (stopTask as CoroutineScope).launch {
                        // Each iteration reads the volatile fields, so new values apply within
                        // about 100 ms. A null effect from the builder is skipped and the loop
                        // still waits.
                        while (running.get()) {
                            val effect = (effectBuilder as EnvelopeBuilder).build(listOf(
                                CompositionStep(this@VibratorBase.strength, this@VibratorBase.sharpness, 100L)
                            ))
                            if (effect != null) {
                                engine.play(effect)
                            }
                            delay(100L)
                        }
                    }
                }
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val normalizedStrength = strength.coerceIn(0f, 1f)
                    // A strength of zero or below acts as stop rather than starting a silent
                    // train.
                    if (normalizedStrength <= 0f) {
                        stop()
                        return
                    }
                    this@VibratorBase.strength = normalizedStrength
                    this@VibratorBase.sharpness = sharpness.coerceIn(0f, 1f)
                    
                    // getAndSet ensures only the first start launches the chain. Later calls only
                    // change the fields that the next pulse reads.
                    if (!running.getAndSet(true)) {
                        scheduleNextPulse()
                    }
                }
            }
        }
    }
    
    /**
     * Plays one effect from the given values without storing them or touching running, so a
     * running loop overwrites it on its next cycle.
     */
    override fun update(strength: Float, sharpness: Float) {
        when (mode) {
            0 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val effect = (effectBuilder as EnvelopeBuilder).build(listOf(
                        CompositionStep(strength, sharpness, 100L)
                    ))
                    if (effect != null) {
                        engine.play(effect)
                    }
                }
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Passes a single step with zero duration. When the calculator returns null,
                    // nothing is played.
                    val durations = (effectBuilder as WaveformCalculator).calculate(listOf(
                        WaveformStep(strength, sharpness, 0L)
                    ))
                    
                    if (durations != null) {
                        val effect = EffectFactory.waveform(durations)
                        engine.play(effect)
                    }
                }
            }
        }
    }
    
    open fun scheduleNextPulse() {
        // Doubles as the loop guard: once stop clears running, a runnable that is already queued
        // ends the chain here.
        if (!running.get() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        
        val pulseDuration = (effectBuilder as WaveformCalculator).durationFor(
            (effectBuilder as WaveformCalculator).minDelay,
            strength
        )
        
        // Gap after each pulse shrinks from 150 ms to 30 ms as sharpness rises
        val normalizedSharpness = sharpness.coerceIn(0f, 1f)
        // Sharpness 0 gives 150 ms, 0.5 gives 90 ms and 1 gives 30 ms.
        val interval = (150f - 120f * normalizedSharpness).roundToLong()
        
        // The next cycle starts after the pulse plus the gap, so a 20 ms pulse at sharpness 0.5
        // repeats every 110 ms.
        engine.play(OneShotFactory.oneShot(pulseDuration))
        (pending as Handler).postDelayed(stopTask as Runnable, pulseDuration + interval)
    }
    
    final override fun isActive() = running.get()
    
    final override fun stop() {
        if (running.compareAndSet(true, false)) {
            when (mode) {
                0 -> {
                    (pending as? Job)?.cancel()
                }
                else -> {
                    (pending as Handler).removeCallbacks(stopTask as Runnable)
                    // Cleared so a later start sets fresh values instead of reusing old ones.
                    strength = 0f
                    sharpness = 0f
                }
            }
            // Runs only on the running-to-stopped transition, which also halts any effect still
            // playing.
            engine.cancel()
        }
    }
}

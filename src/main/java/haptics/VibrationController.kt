/*
 * Chooses one Vibrator implementation from the strategy at construction and forwards every call to
 * it unchanged, so the strategy cannot change afterwards.
 */
package haptics

import hardware.HapticEngine
import vibration.Strategy
import vibration.SupportLevel
import vibration.Vibrator
import kotlin.math.max

class VibrationController(
    engine: HapticEngine,
    strategy: Strategy,
    supportLevel: SupportLevel
) : Vibrator {
    
    private val delegate: Vibrator = when (strategy) {
        // Bounds are raised to at least 60 and 300 ms. With LIMITED_SUPPORT's 60 to 200, the
        // result is 60 to 300 ms.
        Strategy.ORGANIC_PULSE -> RepeatingVibrator(engine, supportLevel, 1).apply {
            minPeriod = max(minPeriod, 60L)
            maxPeriod = max(maxPeriod, 300L)
        }
        Strategy.REPETITIVE_SINGLE -> RepeatingVibrator(engine, supportLevel, 0)
        Strategy.CONTINUOUS_EFFECT -> VibratorBase(engine, 0)
        Strategy.COMPOSITION -> CompositionVibrator(engine)
    }
    
    override fun start(strength: Float, sharpness: Float) = delegate.start(strength, sharpness)
    override fun update(strength: Float, sharpness: Float) = delegate.update(strength, sharpness)
    override fun isActive() = delegate.isActive()
    override fun stop() = delegate.stop()
}

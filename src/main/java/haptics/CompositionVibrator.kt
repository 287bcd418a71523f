/*
 * Plays one haptic effect per update. On Android 13 and later it picks a composition primitive
 * from the sharpness, and on older versions it builds an amplitude effect. When the engine lacks
 * click primitive support, update falls back to the envelope path of VibratorBase in mode 0.
 * Start, stop and isActive are inherited unchanged.
 */
package haptics

import android.os.Build
import android.os.VibrationEffect
import effects.EffectFactory
import hardware.HapticEngine

class CompositionVibrator(private val engine2: HapticEngine) : VibratorBase(engine2, 0) {
    
    override fun update(strength: Float, sharpness: Float) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        
        if (!engine2.supports(VibrationEffect.Composition.PRIMITIVE_CLICK)) {
            super.update(strength, sharpness)
            return
        }
        
        val effect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val primitiveId = when {
                // Thresholds are strict: sharpness 0.8 picks CLICK, 0.5 picks TICK, and exactly
                // 0.66 also falls to TICK.
                sharpness > 0.66f -> VibrationEffect.Composition.PRIMITIVE_CLICK
                sharpness > 0.33f -> VibrationEffect.Composition.PRIMITIVE_TICK
                else -> VibrationEffect.Composition.PRIMITIVE_LOW_TICK
            }
            
            VibrationEffect.startComposition()
                .addPrimitive(primitiveId, strength)
                .compose()
        } else {
            EffectFactory.amplitude((strength * 255).toInt().coerceIn(0, 255))
        }
        
        engine2.play(effect)
    }
}

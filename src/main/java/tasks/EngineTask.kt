package tasks

import android.os.Build
import android.os.VibrationEffect
import hardware.VibrationEngine

/** Work VibrationModule defers until first use. Kind 1: the composition primitives the vibrator supports. */
class EngineTask(val engine: VibrationEngine, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        1 -> if (Build.VERSION.SDK_INT >= 30) {
            PRIMITIVES.filter { engine.vibrator.areAllPrimitivesSupported(it) }.toSet()
        } else {
            emptySet<Int>()
        }
        else -> null
    }

    companion object {
        private val PRIMITIVES = listOf(
            VibrationEffect.Composition.PRIMITIVE_CLICK,
            VibrationEffect.Composition.PRIMITIVE_THUD,
            VibrationEffect.Composition.PRIMITIVE_SPIN,
            VibrationEffect.Composition.PRIMITIVE_QUICK_RISE,
            VibrationEffect.Composition.PRIMITIVE_SLOW_RISE,
            VibrationEffect.Composition.PRIMITIVE_QUICK_FALL,
            VibrationEffect.Composition.PRIMITIVE_TICK,
            VibrationEffect.Composition.PRIMITIVE_LOW_TICK
        )
    }
}

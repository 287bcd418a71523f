package tasks

import android.os.Build
import haptics2.ConfigEffect
import hardware.VibrationEngine

/** Work VibrationModule defers until first use. Kind 1: the composition primitives the vibrator supports. */
class EngineTask(val engine: VibrationEngine, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        1 -> if (Build.VERSION.SDK_INT >= 30) {
            ConfigEffect.PRIMITIVES.filter { engine.vibrator.areAllPrimitivesSupported(it) }.toSet()
        } else {
            emptySet<Int>()
        }
        else -> null
    }
}

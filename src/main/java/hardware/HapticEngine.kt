package hardware

import android.os.VibrationEffect

/** What the vibrators of package haptics play on. */
interface HapticEngine {
    /** Whether the device can play this VibrationEffect.Composition primitive. */
    fun supports(primitiveId: Int): Boolean

    fun play(effect: VibrationEffect)

    fun cancel()

    /** The shortest pulse, in ms, that the device makes felt. */
    fun minPulseMillis(): Long
}

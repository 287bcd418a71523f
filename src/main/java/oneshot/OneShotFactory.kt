package oneshot

import android.os.VibrationEffect

object OneShotFactory {
    /** One pulse of the given length at the device's default strength. */
    @JvmStatic
    fun oneShot(millis: Long): VibrationEffect = VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE)
}

// Stand-in for the Pulsar haptics library's engine: a Vibrator and a vibrate call.
package app.haptics

import android.os.VibrationEffect
import android.os.Vibrator

class HapticsEngine(val vibrator: Vibrator) {
    fun vibrate(effect: VibrationEffect) = vibrator.vibrate(effect)
}

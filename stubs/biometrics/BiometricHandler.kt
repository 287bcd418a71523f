// Stand-in for AndroidX's BiometricPrompt: no biometric hardware here, so a prompt is only recorded.
package biometrics

import android.app.Activity
import java.util.concurrent.Executor

class BiometricHandler(val activity: Activity, val executor: Executor, val callback: Any?) {
    var shown: Any? = null

    fun authenticate(promptInfo: Any?, cryptoObject: Any?) {
        shown = promptInfo
    }
}

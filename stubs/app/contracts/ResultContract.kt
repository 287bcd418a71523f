// Stand-in for the activity-result contract (Expo/AndroidX): builds the launch intent and reads the result.
package app.contracts

import android.content.Intent
import app.host.HostContext
import java.io.Serializable

interface ResultContract {
    fun createIntent(context: HostContext, input: Serializable): Intent

    fun parseResult(input: Serializable, resultCode: Int, intent: Intent?): Any
}

// Stand-in for AndroidX Activity's ActivityResultContract: builds the intent to launch and reads its result.
package activityresult

import android.content.Intent
import appwindow.HostActivity
import java.io.Serializable

interface ResultContract {
    fun createOpenDocumentIntent(activity: HostActivity, input: Serializable): Intent
    fun parseIntentResult(type: Serializable, resultCode: Int, data: Intent?): Any
}

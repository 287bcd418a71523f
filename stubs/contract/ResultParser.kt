// Stand-in for an activity-result contract's result side: reads the result and hands it on.
package contract

import android.content.Intent
import java.io.Serializable

interface ResultParser {
    fun parseResult(input: Serializable, resultCode: Int, intent: Intent?): Any

    fun handleResult(input: Serializable, result: Any)
}

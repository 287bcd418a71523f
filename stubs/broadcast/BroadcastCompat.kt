// Stand-in for AndroidX's broadcast helpers: sends the broadcast; the options are not applied here.
package broadcast

import android.app.BroadcastOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle

object BroadcastCompat {
    @JvmStatic
    fun prepareOptions(options: BroadcastOptions): BroadcastOptions = options

    @JvmStatic
    fun sendBroadcast(context: Context, intent: Intent, options: Bundle?) {
        context.sendBroadcast(intent)
    }
}

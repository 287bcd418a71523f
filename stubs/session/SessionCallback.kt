// Stand-in for Media3's MediaSession.Callback: the app's answer to a controller's custom command.
package session

import android.os.Bundle
import com.google.common.util.concurrent.ListenableFuture

interface SessionCallback {
    fun onCustomCommand(controller: Any, command: Any, args: Bundle): ListenableFuture<*>
}

// Stand-in for Firebase Analytics' event interceptor: sees an event before it is logged.
package measurement

import android.os.Bundle

interface EventInterceptor {
    fun logEvent(origin: String?, name: String?, params: Bundle?)
}

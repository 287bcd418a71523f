// Stand-in for Firebase Analytics' event logger: records each logged event (origin, name, params).
package measurement

import android.os.Bundle

open class EventLogger {
    @JvmField val events: MutableList<Triple<String, String, Bundle>> = mutableListOf()

    open fun logEvent(origin: String, name: String, params: Bundle) {
        events.add(Triple(origin, name, params))
    }

    /** Events the SDK logs for itself (origin "auto") are recorded the same way. */
    open fun logInternalEvent(origin: String, name: String, params: Bundle) {
        events.add(Triple(origin, name, params))
    }
}

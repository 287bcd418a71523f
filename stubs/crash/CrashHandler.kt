// Stand-in for Crashlytics' uncaught-exception handler: whether a crash is being handled now.
package crash

import java.util.concurrent.atomic.AtomicBoolean

class CrashHandler {
    @JvmField val isHandling = AtomicBoolean(false)
}

// Stand-in for GMS measurement's activity lifecycle tracker: its service, background flag and engagement tracker.
package measurement

import app.core.EngagementTracker

class ActivityLifecycle(@JvmField val host: Any?, @JvmField val engagementTracker: EngagementTracker) {
    @JvmField var inBackground: Boolean = false

    fun checkOnWorkerThread() {}
}

// Stand-in for Crashlytics' CrashlyticsController: its workers run crash handling off the crashing thread.
package crash

open class CrashController(@JvmField val workers: CrashWorkers = CrashWorkers()) {
    /** The user metadata (user id, keys). */
    @JvmField var metadata = userdata.MetadataStore()

    /** The uncaught-exception handler, once installed. */
    @JvmField var crashHandler: CrashHandler? = null

    /** The open session, if any. */
    @JvmField var sessionId: String? = null

    @JvmField val reportingCoordinator = ReportingCoordinator()

    /** The common worker. */
    val worker: DiskWorker get() = workers.diskWrite

    /** Sessions closed so far, with their force flag. */
    @JvmField val closedSessions = ArrayList<Pair<String, Boolean>>()

    fun currentSessionId(): String? = sessionId

    fun closeSessions(sessionId: String, force: Boolean) {
        closedSessions.add(sessionId to force)
        if (this.sessionId == sessionId) this.sessionId = null
    }

    companion object {
        /** Writes the pending analytics events (none here). */
        @JvmStatic
        fun logPendingEvents(controller: CrashController): com.google.android.gms.tasks.Task<Void> = com.google.android.gms.tasks.Task(null)
    }
}

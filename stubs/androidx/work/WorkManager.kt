// Stand-in for WorkManager: keeps the pending unique work of the app by name (nothing runs it by itself; a test plays the scheduler).
package androidx.work

import android.content.Context

class WorkManager private constructor() {
    private val unique = LinkedHashMap<String, OneTimeWorkRequest>()

    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        if (policy == ExistingWorkPolicy.KEEP && name in unique) return
        unique[name] = request
    }

    /** The pending unique work of this name, if any. */
    fun pendingWork(name: String): OneTimeWorkRequest? = unique[name]

    companion object {
        private val instances = java.util.WeakHashMap<Context, WorkManager>()

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager =
            instances.getOrPut(context.applicationContext ?: context) { WorkManager() }
    }
}

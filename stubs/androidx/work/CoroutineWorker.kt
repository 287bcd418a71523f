// Stand-in for WorkManager's CoroutineWorker: a worker whose work is a suspend function (run by WorkManager, or by a test playing it).
package androidx.work

import android.content.Context

abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract suspend fun doWork(): Result
}

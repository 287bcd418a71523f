// Stand-in for WorkManager's ListenableWorker: a unit of background work and its Result.
package androidx.work

import android.content.Context

abstract class ListenableWorker(context: Context, val params: WorkerParameters) {
    val applicationContext: Context = context.applicationContext ?: context

    sealed class Result {
        class Success : Result()
        class Retry : Result()
        class Failure : Result()

        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun retry(): Result = Retry()
            @JvmStatic fun failure(): Result = Failure()
        }
    }
}

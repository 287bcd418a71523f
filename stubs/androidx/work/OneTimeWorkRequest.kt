// Stand-in for WorkManager's OneTimeWorkRequest: the worker class to run once, after an initial delay.
package androidx.work

import java.util.concurrent.TimeUnit

class OneTimeWorkRequest private constructor(val workerClass: Class<out ListenableWorker>, val initialDelayMillis: Long) {
    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var delay = 0L

        fun setInitialDelay(duration: Long, unit: TimeUnit): Builder = apply { delay = unit.toMillis(duration) }

        fun build() = OneTimeWorkRequest(workerClass, delay)
    }
}

package com.cybedor.app.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.widget2.WidgetRefresher
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Redraws both widgets when the local day changes (the streak, today's missions and the days to the
 * exam all turn over at midnight), then schedules itself for the next local midnight.
 */
class WidgetMidnightRefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        WidgetRefresher.refreshWidgets(applicationContext)
        schedule(applicationContext, keep = false)
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "widget_midnight_refresh"

        /** Milliseconds from [now] to the next local midnight (a full day when [now] is midnight). */
        @JvmStatic
        fun millisUntilNextMidnight(now: Calendar): Long {
            val midnight = now.clone() as Calendar
            midnight.set(Calendar.HOUR_OF_DAY, 0)
            midnight.set(Calendar.MINUTE, 0)
            midnight.set(Calendar.SECOND, 0)
            midnight.set(Calendar.MILLISECOND, 0)
            midnight.add(Calendar.DAY_OF_MONTH, 1)
            return midnight.timeInMillis - now.timeInMillis
        }

        /** Enqueues the refresh for the next local midnight; [keep] leaves an already pending one as it is. */
        @JvmStatic
        fun schedule(context: Context, keep: Boolean) {
            val request = OneTimeWorkRequest.Builder(WidgetMidnightRefreshWorker::class.java)
                .setInitialDelay(millisUntilNextMidnight(Calendar.getInstance()), TimeUnit.MILLISECONDS)
                .build()
            val policy = if (keep) ExistingWorkPolicy.KEEP else ExistingWorkPolicy.REPLACE
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, policy, request)
        }
    }
}

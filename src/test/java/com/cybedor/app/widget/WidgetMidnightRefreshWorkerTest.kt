/*
 * Runs WidgetMidnightRefreshWorker once, with one streak widget and one countdown widget bound. It
 * checks that the run succeeded and broadcast an update to each receiver, in that order. It also
 * checks that the next run is queued under WORK_NAME with a delay that ends at local midnight.
 */
package com.cybedor.app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetMidnightRefreshWorkerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun refreshesBothWidgetsAndSchedulesTheNextMidnight() {
        val receivers = listOf(StreakMissionWidgetReceiver::class.java, CountdownWidgetReceiver::class.java).map { ComponentName(context, it) }
        shadowOf(AppWidgetManager.getInstance(context)).apply { bindAppWidgetId(1, receivers[0]); bindAppWidgetId(2, receivers[1]) }

        val before = System.currentTimeMillis()
        // doWork is a suspend function, so runBlocking waits for it to finish on the test thread.
        val result = runBlocking { WidgetMidnightRefreshWorker(context, WorkerParameters()).doWork() }

        assertTrue(result is ListenableWorker.Result.Success)
        assertEquals(receivers, shadowOf(context).broadcastIntents.map { it.component })
        val next = WorkManager.getInstance(context).pendingWork(WidgetMidnightRefreshWorker.WORK_NAME)!!
        assertEquals(WidgetMidnightRefreshWorker::class.java, next.workerClass)
        // before plus the delay, plus 30 s, must fall within minute 0 of hour 0. The margin covers
        // time spent between reading before and the worker computing its delay: with 2 s spent,
        // the sum lands at 00:00:28.
        val midnight = Calendar.getInstance().apply { timeInMillis = before + next.initialDelayMillis + 30_000 }
        assertEquals(0, midnight.get(Calendar.HOUR_OF_DAY) * 60 + midnight.get(Calendar.MINUTE))
    }
}

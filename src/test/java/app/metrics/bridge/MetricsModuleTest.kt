/*
 * Starts the real MainActivity under Robolectric and calls the ExpoAppMetrics module through its
 * host as JavaScript would. It then checks what lands in the metrics database, in crash report
 * files and in what is sent. Calls finish asynchronously, so jsAwait waits for a promise and the
 * database is polled until writes appear. freshState clears static state before each test. exit
 * queues process exits in the shadow ActivityManager before startApp so that startup finds them.
 */
package app.metrics.bridge

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.SystemClock
import android.support.v4.media.session.b_2
import app.core2.ConnectionQuery
import app.crash.CrashReport
import app.metrics.AppMetricsRecorder
import app.metrics.LaunchState
import app.metrics3.LogEntity
import app.metrics3.MetricEntity
import app.metrics3.SessionEntity
import com.bumptech.glide.d_2
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import expo.modules.appmetrics.networkrequests.NetworkRequestFilter
import expo.modules.appmetrics.networkrequests.NetworkRequestObserver
import expo.modules.appmetrics.storage.JsDebugSession
import expo.modules.appmetrics.storage.MetricsDatabase
import expo.modules.appmetrics.storage.SessionSharedObject
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.jni.PromiseImpl
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import org.robolectric.shadows.ShadowSystemClock
import reports.ReportSender
import sessionattributes.SessionAttributes

@RunWith(RobolectricTestRunner::class)
class MetricsModuleTest {
    private lateinit var app: MainApplication
    private lateinit var module: MetricsModule

    @Before
    fun freshState() {
        // Static state survives between Robolectric tests in one process, so it is reset before
        // the app starts again.
        d_2.a = null
        MetricsDatabase.instance = null
        SessionAttributes.current.set(emptyMap())
        AppMetricsRecorder.launchState = LaunchState.LAUNCHING
        AppMetricsRecorder.firstRenderRecorded = false
        AppMetricsRecorder.listeners.clear()
        ReportSender.sent.clear()
    }

    private fun startApp() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app = RuntimeEnvironment.getApplication() as MainApplication
        module = app.host.findModule("ExpoAppMetrics") as MetricsModule
        // Each test waits up to 5 seconds for awaitReady before its first call.
        runBlocking { withTimeout(5000) { module.awaitReady() } }
    }

    private fun js(function: String, vararg args: Any?) = app.host.callFunction("ExpoAppMetrics", function, args.toList())

    private fun jsAwait(function: String, vararg args: Any?): Any? = settle(js(function, *args) as PromiseImpl)

    /**
     * Polls every 5 ms for up to 5 seconds. A rejected promise rethrows its error; otherwise the
     * lastValue it recorded is returned.
     */
    private fun settle(promise: PromiseImpl): Any? {
        val deadline = System.currentTimeMillis() + 5000
        while (!promise.settled && System.currentTimeMillis() < deadline) Thread.sleep(5)
        assertTrue("the promise settles", promise.settled)
        promise.error?.let { throw it }
        return promise.i().lastValue
    }

    /**
     * Runs a connection query on the session DAO's database. The tests read mode 6 as log rows, 7
     * as metric rows and 12 as one session row.
     */
    private fun query(mode: Int, value: String) = runBlocking { b_2.I(module.repository().database.sessionDao().db, true, false, ConnectionQuery(value, mode)) }

    @Test
    fun jsSetsAttributesMarksTheFirstRenderAndReadsTheSession() {
        startApp()
        // The null-valued key b is dropped from the global attributes.
        js("setGlobalAttributes", mapOf("a" to 1, "b" to null))
        assertEquals(mapOf("a" to 1), SessionAttributes.current.get())

        AppMetricsRecorder.launchTime = 300
        // Moves uptime to exactly 1500 ms, so with launchTime 300 the first render is measured as
        // 1500 - 300 = 1200. The second mark, 100 ms later, adds no second metric.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500 - SystemClock.uptimeMillis()))
        js("markFirstRender")
        ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        js("markFirstRender")
        val session = js("getMainSession") as SessionSharedObject
        assertEquals(listOf("timeToFirstRender" to 1200.0), session.metrics.map { it["name"] to it["value"] })

        val observer = NetworkRequestObserver()
        val filter = NetworkRequestFilter(listOf("api.example.com"))
        js("setNetworkRequestFilter", observer, filter)
        assertSame(filter, observer.c.get())

        assertEquals(listOf(session.x, "main", session.y), listOf("Session.id", "Session.type", "Session.startDate").map { js(it, session) })
        val error = assertThrows(CodedException::class.java) { js("Session.constructor") }
        assertEquals(true, error.message!!.startsWith("Session objects can't be created from JavaScript"))
        assertNull(js("getForegroundSession"))

        // Events fired together at the session's start are all stored; options come from JS as a map.
        val fired = listOf("app_open", "lesson_started", "answer_checked", "answer_checked", "lesson_done", "app_backgrounded").map { js("logEvent", it) }
        jsAwait("logEvent", "Paid", mapOf("body" to "shop", "severity" to "warn", "attributes" to mapOf("k" to "v", "gone" to null)))
        fired.forEach { settle(it as PromiseImpl) }
        // The null attribute gone is not stored and is counted as dropped.
        val event = (query(6, session.x) as List<*>).map { it as LogEntity }.single { it.name == "Paid" }
        assertEquals(1, event.droppedAttributesCount)
        val stored = (jsAwait("getStoredSessions") as List<*>).single() as JsDebugSession
        // Stored attributes merge the global a with the event's own k.
        assertEquals(listOf(session.x, "Paid", "shop", "warn", mapOf("a" to 1, "k" to "v")),
            stored.logs.single { it.name == "Paid" }.let { listOf(stored.id, it.name, it.body, it.severity, it.attributes) })
        // Names are sorted because storage order is not asserted, and both answer_checked events
        // are kept.
        assertEquals(listOf("Paid", "answer_checked", "answer_checked", "app_backgrounded", "app_open", "lesson_done", "lesson_started"), stored.logs.map { it.name }.sorted())
    }

    @Test
    fun metricsJsRecordsAreStoredUnderTheMainSessionWithMergedAttributesAndGoWithIt() {
        startApp()
        // Logged before the global attribute is set, and later removed by clearStoredData.
        jsAwait("logEvent", "before_clear")
        js("setGlobalAttributes", mapOf("plan" to "pro"))
        js("markFirstRender")
        val id = module.mainSession().x
        val deadline = System.currentTimeMillis() + 5000
        while ((query(7, id) as List<*>).isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(5)
        val metric = (query(7, id) as List<*>).single() as MetricEntity
        // The metric's params hold, as JSON, the global attributes set before markFirstRender.
        assertEquals(listOf(id, "appStartup", "timeToFirstRender", "{\"plan\":\"pro\"}"), listOf(metric.sessionId, metric.category, metric.name, metric.params))
        assertEquals(true, (query(12, id) as SessionEntity).isActive)

        // Clearing the stored data deletes the session's metrics and logs; the session goes on recording.
        jsAwait("clearStoredData")
        assertEquals(emptyList<Any>(), query(7, id))
        jsAwait("logEvent", "after_clear", mapOf("body" to "x"))
        jsAwait("logEvent", "later")
        // A metric recorded directly through AppMetricsRecorder, not from JavaScript, is stored
        // under the same main session.
        AppMetricsRecorder.record(MetricType.TimeToFirstRender, 900, null, null)
        val until = System.currentTimeMillis() + 5000
        while ((query(7, id) as List<*>).isEmpty() && System.currentTimeMillis() < until) Thread.sleep(5)
        val stored = (jsAwait("getStoredSessions") as List<*>).single() as JsDebugSession
        // Only records made after clearing remain, and the session id is unchanged.
        assertEquals(listOf(id, listOf("after_clear", "later"), listOf(900.0)),
            listOf(stored.id, stored.logs.map { it.name }.sorted(), stored.metrics.map { it.value }))
    }

    /**
     * Crash reports are files in the no-backup directory, where the tests write and list them.
     */
    private val crashes get() = File(RuntimeEnvironment.getApplication().noBackupFilesDir, "expo-app-metrics/crashes")

    /** An exit of the app's process (or, with a suffix, of another process of the app), as the system records it. */
    private fun exit(pid: Int, process: String = "") = RuntimeEnvironment.getApplication().let { context ->
        shadowOf(context.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setReason(ApplicationExitInfo.REASON_CRASH).setTimestamp(1_700_000_000_000)
                .setProcessName(context.packageName + process).setPid(pid).setDescription("boom").build()
        )
    }

    @Test
    fun exitReportsAreSavedUnderTheMainSessionAndReadBackForJs() {
        exit(42)
        // The :widgets suffix marks an exit of another process of the app. Only the main process's
        // pid 42 comes back from getCrashReports.
        exit(43, ":widgets")
        startApp()
        val id = module.mainSession().x
        assertEquals(listOf(Triple(id, "boom", 42)), (jsAwait("getCrashReports") as List<*>).map { (it as Map<*, *>).let { r -> Triple(r["sessionId"], r["description"], r["pid"]) } })

        js("setEnvironment", "staging")
        val deadline = System.currentTimeMillis() + 5000
        // The row is polled because the test does not wait for setEnvironment to finish writing.
        while ((query(12, id) as SessionEntity).environment == null && System.currentTimeMillis() < deadline) Thread.sleep(5)
        assertEquals("staging", (query(12, id) as SessionEntity).environment)
        val stored = (jsAwait("getStoredSessions") as List<*>).single() as JsDebugSession
        // The crash's pid appears as a session attribute.
        assertEquals(listOf(id, "main", 42), listOf(stored.id, stored.type, stored.attributes!!["pid"]))

        jsAwait("clearStoredData")
        assertEquals(emptyList<Any>(), jsAwait("getCrashReports"))
        // The session's row is deleted, then stored again as at start.
        assertNull((query(12, id) as SessionEntity).environment)
    }

    @Test
    fun crashReportsAreSentOnceAndKept() {
        // A report that an earlier run wrote and did not send, and a new exit.
        File(crashes.apply { mkdirs() }, "crash-1600000000-1.json").writeText("{}")
        exit(42)
        startApp()
        // The leftover report is sent before the new one, and each is sent once.
        assertEquals(listOf("crash-1600000000-1.json", "crash-1700000000-1.json"), ReportSender.sent.map { it[1] })
        val (report, _, identifier) = ReportSender.sent[1]
        assertEquals("""{"reason":4,"status":0,"pid":42,"timestamp":1700000000000,"description":"boom"}""", (report as CrashReport).payload)
        assertEquals(app.packageName, identifier)
        // Sent reports are renamed with a .sent suffix rather than deleted.
        assertEquals(listOf("crash-1600000000-1.json.sent", "crash-1700000000-1.json.sent"), crashes.list()!!.filter { it.startsWith("crash-") }.sorted())
    }
}

/*
 * Checks the crash file-name patterns, the continuation that passes application exit records to a
 * report collector, and the serializers and send continuation. The exit-info test seeds
 * Robolectric's ActivityManager shadow with one crash record. It then resumes the continuation and
 * expects exactly one ReportQuery and a Unit result for the caller. Both continuation tests
 * capture the caller's Result in a local variable and compare it afterwards.
 */
package app.crash

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import app.core.VibrationConfig
import app.firebase.bridge.FirebaseServiceHelper
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class CrashReportsTest {
    @Test
    fun crashFileNamePatterns() {
        // A plain name holding seconds and a sequence number matches the crash-file pattern.
        assertTrue(CrashPatterns.crashFilePattern.matches("crash-1700000000-1.json"))
        // The archive pattern captures the timestamp as group 1, so "crash-1700000000-1.json.gz"
        // gives "1700000000".
        assertEquals("1700000000", CrashPatterns.crashArchivePattern.matchEntire("crash-1700000000-1.json.gz")!!.groupValues[1])
        // A trailing dot after ".json" makes both patterns reject the name, because matches and
        // matchEntire must fit the whole string.
        assertFalse(CrashPatterns.crashFilePattern.matches("crash-17-1.json."))
        assertNull(CrashPatterns.crashArchivePattern.matchEntire("crash-17-1.json."))
    }

    @Test
    fun collectContinuationReEntersTheExitReportCollector() {
        val context = RuntimeEnvironment.getApplication()
        val am = context.getSystemService(ActivityManager::class.java)
        // Seeds one exit record with pid 9 and REASON_CRASH under this app's own process name, so
        // the collector has one entry to report.
        shadowOf(am).addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setTimestamp(5000).setReason(ApplicationExitInfo.REASON_CRASH).setProcessName(context.packageName).setPid(9).build()
        )
        val reports = ArrayList<ReportQuery>()
        // The lambda argument is the report sink, and it appends each query to reports for
        // inspection.
        val helper = FirebaseServiceHelper(
            app.holder3.TaggedHolder(File(context.noBackupFilesDir, "crashes"), 24), app.bridge3.ModuleDelegate(ReactApplicationContext(context), 23),
            object : VibrationConfig { override val value: Any? = null }, "id", { _, _, query, _ -> reports.add(query) }, 2,
        )
        var completed: Result<Any?>? = null
        // The caller stores whatever Result it is resumed with in completed, and invokeSuspend
        // returns its input unchanged.
        val state = ListContinuation(helper, object : gk.c_2(Continuation<Any?>(EmptyCoroutineContext) { completed = it }) {
            override fun invokeSuspend(result: Any?): Any? = result
        })
        // Resuming with null starts the continuation at its first step.
        state.resumeWith(Result.success(null))
        // Expects a single query built from the record's pid 9 and 0.
        assertEquals(listOf(ReportQuery(9, 0)), reports)
        assertEquals(Result.success(Unit), completed)
    }

    @Test
    fun serializersAndTheSendContinuation() {
        // The companion hands back the same serializer instance each time, which is checked by
        // identity.
        assertSame(CrashFrameCompanion().serializer(), CrashFrameCompanion().serializer())
        // The descriptor's serial name is the fully qualified class name.
        assertEquals("app.crash.CrashMeta", CrashMetaCompanion().serializer().descriptor.serialName)
        // Resuming the continuation re-enters ReportSender.send, whose result completes the caller.
        var completed: Result<Any?>? = null
        val caller = object : gk.c_2(Continuation<Any?>(EmptyCoroutineContext) { completed = it }) {
            override fun invokeSuspend(result: Any?): Any? = result
        }
        val state = ReportContinuation(caller)
        state.resumeWith(Result.success("sent"))
        // res holds the value the continuation was resumed with.
        assertEquals("sent", state.res)
        assertTrue(state.label < 0)
        assertEquals(Result.success(Unit), completed)
    }
}

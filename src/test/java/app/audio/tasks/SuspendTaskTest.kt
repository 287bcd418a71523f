/*
 * Tests top-level suspend helpers, each driven from runBlocking under Robolectric: a calendar
 * query and delete, recording-status events, biometric authentication, output-file creation,
 * running a block under a lock, and record updates. The calendar tests register a provider under
 * the calendar authority. It records each query's arguments and answers deletes, so the
 * ContentResolver calls the helpers make can be inspected. Promise captures whatever settles a
 * pending call and reads "unsettled" until then.
 */
package app.audio.tasks

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import calendar.CalendarQuery
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.audio.AudioRecorder
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.types.Either
import expo.modules.localauthentication.AuthOptions
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import localauth.AuthState
import modules.PromiseHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import permissions.PermissionException
import java.io.File
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SuspendTaskTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * resolve stores the value and reject stores the Throwable itself, both in the same field, so
     * one comparison checks either outcome.
     */
    private class Promise : PromiseHandler {
        var value: Any? = "unsettled"
        override fun resolve(value: Any?) { this.value = value }
        override fun reject(error: Throwable) { value = error }
    }

    /**
     * Every query records the uri, selection, args and order in the query field, then returns two
     * rows of titles.
     */
    class Calendar : ContentProvider() {
        var query: List<Any?>? = null
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, sel: String?, args: Array<String>?, order: String?): Cursor {
            query = listOf(uri, sel, args?.toList(), order)
            return MatrixCursor(arrayOf("title")).apply { addRow(arrayOf("Exam")); addRow(arrayOf("Quiz")) }
        }
        /**
         * A null selection throws SecurityException, which lets the delete test see how the helper
         * reports a permission failure. Any other selection reports 2 deleted rows.
         */
        override fun delete(uri: Uri, sel: String?, args: Array<String>?): Int = if (sel == null) throw SecurityException() else 2
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, sel: String?, args: Array<String>?) = 0
    }

    @Test fun calendarQuerySelectsVisibleInstancesOfTheGivenCalendars() {
        val provider = Robolectric.setupContentProvider(Calendar::class.java, CalendarContract.AUTHORITY)
        // The start is given as milliseconds and the end as an ISO string. Both become epoch
        // millis: 1970-01-01T00:00:02Z becomes 2000.
        val events = runBlocking { queryEvents(Either<String, Double>(1000.0), Either<String, Double>("1970-01-01T00:00:02Z"), listOf("1", "2", "3"), CalendarQuery(app.contentResolver)) }
        assertEquals(listOf("Exam", "Quiz"), events.map { (it as Bundle).getString("title") })
        val (uri, sel, args, order) = provider.query!!
        // The instance URI ends with the begin and end millis as its last two path segments.
        assertEquals(listOf("1000", "2000"), (uri as Uri).pathSegments.takeLast(2))
        assertEquals("(begin >= ? AND end <= ? AND visible = ? AND calendar_id IN (?,?,?))", sel)
        // The arguments follow the placeholders in order: begin, end, the visible value "1", then
        // one id per calendar.
        assertEquals(listOf("1000", "2000", "1", "1", "2", "3"), args)
        assertEquals("begin ASC", order)
        // No calendars: no calendar filter.
        runBlocking { queryEvents(Either<String, Double>(0.0), Either<String, Double>(1.0), emptyList<String>(), CalendarQuery(app.contentResolver)) }
        // Index 1 of the recorded list is the selection.
        assertEquals("(begin >= ? AND end <= ? AND visible = ?)", provider.query!![1])
    }

    @Test fun calendarDeleteCountsRowsAndNamesTheMissingPermission() {
        Robolectric.setupContentProvider(Calendar::class.java, CalendarContract.AUTHORITY)
        // The helper returns the row count the provider reports.
        assertEquals(2, runBlocking { deleteEvents(app.contentResolver, CalendarContract.Events.CONTENT_URI, "_id = ?", arrayOf("7")) })
        val e = runCatching { runBlocking { deleteEvents(app.contentResolver, CalendarContract.Events.CONTENT_URI, null, null) } }.exceptionOrNull()
        // The provider's SecurityException surfaces as a PermissionException that names
        // WRITE_CALENDAR.
        assertEquals(Manifest.permission.WRITE_CALENDAR, (e as PermissionException).permission)
    }

    @Test fun recordingStatusSendsTheUrlOnlyWithoutError() {
        val recorder = AudioRecorder("r1")
        runBlocking {
            notifyRecordingStatus(recorder, false, null, "file:///a.m4a")
            notifyRecordingStatus(recorder, true, "boom", "file:///a.m4a")
        }
        // The first event includes the url because hasError was false. The full map also pins the
        // payload's keys and values.
        assertEquals(mapOf("id" to "r1", "isFinished" to true, "hasError" to false, "error" to null, "url" to "file:///a.m4a"), recorder.events[0].second)
        // Once an error is given, the url entry is null.
        assertEquals(null, recorder.events[1].second["url"])
    }

    @Test fun authenticationAllowsTheDeviceFallbackAndRefusesASecondPrompt() {
        val state = AuthState()
        val activity = Robolectric.buildActivity(activities.CipherInput::class.java).get()
        // The first call shows a prompt and keeps it in the state.
        runBlocking { authenticate(state, activity, AuthOptions(promptMessage = "Masuk"), Promise()) }
        val prompt = state.biometricPrompt as biometrics.BiometricHandler
        // allowedAuthenticators must equal exactly the two bits ORed together, no more and no
        // fewer.
        assertEquals(0xff or 0x8000, prompt.promptInfo!!.allowedAuthenticators)
        val second = Promise()
        runBlocking { authenticate(state, activity, AuthOptions(), second) }
        // A prompt is already held in the state, so the second call settles its promise at once
        // with the result built from 2 and "app_cancel".
        assertEquals(AuthState.createResult(2, "app_cancel"), second.value)
    }

    @Test fun outputFileFailsWithItsOwnMessageWhenThePathCannotBeMade() {
        // A plain file sits at the path where the directory should go. This makes the path
        // impossible to create and forces createFile into its I/O failure.
        File(app.cacheDir, "Print").writeText("a file where the directory should be")
        val e = runCatching { runBlocking { createFile(recording.ContextHolder(ReactApplicationContext(app)), Ref.ObjectRef<String>(), Ref.ObjectRef<File>(), Ref.ObjectRef<android.os.ParcelFileDescriptor>()) } }.exceptionOrNull()
        // The message must match exactly, including its trailing space.
        assertEquals("An unknown I/O exception occurred ", (e as recording.FileException).message)
    }

    @Test fun lockIsReleasedWhenTheBlockThrows() {
        var released = false
        // The object is both a LockHolder and a Releasable, and release() sets a flag so the test
        // can see it ran.
        val lock = object : locking.LockHolder, locking.Releasable { override fun release() { released = true } }
        val sink = object : values.ValueSink {}
        val block: (values.ValueSink, values.ValueSink?) -> Unit? = { _, _ -> throw IllegalStateException() }
        // The block's exception comes out of invokeWithCleanup unchanged.
        assertTrue(runCatching { runBlocking { invokeWithCleanup(block, sink, sink, lock) } }.exceptionOrNull() is IllegalStateException)
        // The lock was released even though the block threw.
        assertTrue(released)
    }

    @Test fun updateFailuresReachTheContinuationAsCodedExceptions() = runBlocking {
        lateinit var cont: CancellableContinuation<Unit>
        // CoroutineStart.UNDISPATCHED runs the block up to its suspension point at once. This
        // assigns cont before updateRecords receives it.
        val waiting = async(start = CoroutineStart.UNDISPATCHED) { runCatching { suspendCancellableCoroutine<Unit> { cont = it } } }
        // A database of the wrong type is an unexpected failure.
        updateRecords(updates.UpdatesContext(null, updates.UpdatesContext.DatabaseHolder("not a db")), "w", "v", cont)
        // runCatching inside the async block turns the resumed failure into the value that is
        // awaited here.
        val error = waiting.await().exceptionOrNull()
        assertTrue(error is UnexpectedException && error is CodedException)
    }
}

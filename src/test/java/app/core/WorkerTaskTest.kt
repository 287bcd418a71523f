/*
 * Checks several WorkerTask modes, each chosen by the constructor's arguments and run through
 * invoke. The modes update a transition entry's target, write a bitmap to a file, move work into
 * the foreground, and run a countdown that fires two callbacks. The foreground tests build a
 * WorkProcessor and a handler that both know the same spec, then read the services Robolectric
 * recorded as started from the application.
 */
package app.core

import android.app.Notification
import android.graphics.Bitmap
import callbacks.PendingAction
import images.ImageSaveException
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.SaveOptions
import work.NotificationDetails
import workimpl.WorkProcessor
import workimpl.WorkRunner
import workmodel.WorkSpecEntry
import workmodel.WorkState
import workutil.ForegroundRequestHandler

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class WorkerTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A two-by-two ARGB bitmap, enough for compress to write a non-empty file.
     */
    private val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)

    // Transition value update (case 0): only a changed pair restarts the animation
    @Test
    fun transitionRestartsOnlyForAChangedPair() {
        val spec = TransitionSpec { EngagementTracker() }
        val animation = TargetAnimation(spec, Easing.floatConverter, 0f, 1f, null)
        val entry = TransitionEntry(0f, 1f, animation, VisibilityState())
        // Target 1f equals the entry's current target, so the animation object is kept.
        WorkerTask(0f, entry, 1f, spec).invoke()
        assertSame(animation, entry.animation)
        entry.finished = true
        // A new target on a finished entry replaces the target, re-expands the owner, clears
        // finished and marks a restart as pending.
        WorkerTask(0f, entry, 2f, spec).invoke()
        assertEquals(listOf(2f, true, false, true), listOf(entry.animation.targetValue, entry.owner.expandedFlag.value, entry.finished, entry.restartPending))
    }

    // Save a bitmap (case 1)
    @Test
    fun savesTheBitmapToTheFile() {
        val file = File(app.cacheDir, "a.png")
        // Quality 90 is passed through SaveOptions; invoke returns true once the file is written.
        assertEquals(true, WorkerTask(file, bitmap, Bitmap.CompressFormat.PNG, SaveOptions(90), 1).invoke())
        assertTrue(file.length() > 0)
    }

    @Test
    fun aMissingDirectoryIsAnImageSaveError() {
        val file = File(app.cacheDir, "missing/a.png")
        // The parent directory does not exist, so the write fails; the error carries the target
        // file and has the FileNotFoundException as its cause.
        val e = assertThrows(ImageSaveException::class.java) { WorkerTask(file, bitmap, Bitmap.CompressFormat.PNG, SaveOptions(), 1).invoke() }
        assertEquals(file to FileNotFoundException::class.java, e.file to e.cause!!.javaClass)
    }

    // WorkManager setForeground (case 2)
    private val id = UUID.randomUUID()
    /**
     * Although these fields are declared next to their tests, JUnit builds all fields anew for
     * each test, so every run gets its own id and processor.
     */
    private val processor = WorkProcessor(app)

    private fun setForeground(state: WorkState) {
        // A spec at generation 2 in the given state, registered both as an enqueued runner in the
        // processor and in the handler's spec table.
        val spec = WorkSpecEntry(id.toString(), state, 2)
        processor.enqueued[id.toString()] = WorkRunner(spec)
        val handler = ForegroundRequestHandler(processor).apply { workSpecs.specs[id.toString()] = spec }
        // Notification id 7 and foreground service type 1 are the values expected to reach the
        // service intent.
        WorkerTask(handler, id, NotificationDetails(7, Notification(), 1), app, 2).invoke()
    }

    @Test
    fun setForegroundMovesTheRunnerAndNotifiesTheService() {
        setForeground(WorkState.RUNNING)
        // The runner is moved into the foreground map, and the processor's wake lock is held.
        assertTrue(processor.foregroundWorkers.containsKey(id.toString()) && processor.wakeLock!!.isHeld)
        // The first started service asks to start in the foreground; the second carries the
        // notification id, service type, spec id and generation as extras.
        assertEquals("ACTION_START_FOREGROUND", shadowOf(app).nextStartedService.action)
        val notify = shadowOf(app).nextStartedService
        assertEquals(
            listOf("ACTION_NOTIFY", 7, 1, id.toString(), 2),
            listOf(notify.action, notify.getIntExtra("KEY_NOTIFICATION_ID", 0), notify.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0),
                notify.getStringExtra("KEY_WORKSPEC_ID"), notify.getIntExtra("KEY_GENERATION", 0)),
        )
    }

    @Test
    fun setForegroundAfterTheWorkFinishedFails() {
        // A finished spec cannot move to the foreground: the call throws and no service is
        // started.
        val e = assertThrows(IllegalStateException::class.java) { setForeground(WorkState.SUCCEEDED) }
        assertTrue(e.message!!.startsWith("Calls to setForegroundAsync() must complete"))
        assertNull(shadowOf(app).nextStartedService)
    }

    // Countdown (case 4)
    @Test
    fun countdownRunsBothCallbacksFromTheThirdCallOn() {
        val calls = mutableListOf<String>()
        // The count is held in a one-element array starting at 3. The first two calls record
        // nothing; the third and fourth each record the list and then the pending action.
        val task = WorkerTask(intArrayOf(3), { list: Any? -> calls.add("list $list") }, arrayListOf("a"), PendingAction { calls.add("pending") }, 4)
        repeat(2) { task.invoke() }
        assertTrue(calls.isEmpty())
        repeat(2) { task.invoke() }
        assertEquals(listOf("list [a]", "pending", "list [a]", "pending"), calls)
    }
}

/*
 * Feeds finished tasks to the callbacks that settle promises or emit events. A pipeline result
 * becomes a map of results, or a rejection if a value can't be converted. An unsuccessful task
 * with no exception rejects with a fixed message. A task's exception message becomes the rejection
 * message. A collection listener emits one sync event carrying its listener id. A timed lock is
 * checked for its fifteen-second deadline and for unlocking only when held.
 */
package firestore

import com.facebook.react.bridge.Promise
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.invertase.firebase.firestore.NativeRNFBTurboFirestoreCollection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pipeline.PipelineModule

/** Plays the RNFB Firestore modules: a finished task reaches the listener they registered. */
@RunWith(RobolectricTestRunner::class)
class TaskResultsTest {
    /**
     * Keeps the last resolved value, plus the code and message of the last rejection; the
     * throwable is ignored.
     */
    private class RecordingPromise : Promise {
        var resolved: Any? = null
        var rejected: Pair<String?, String?>? = null
        override fun resolve(value: Any?) {
            resolved = value
        }

        override fun reject(code: String?, message: String?, throwable: Throwable?) {
            rejected = code to message
        }
    }

    @Test
    fun finishedTasksResolveOrRejectThePromise() {
        val ok = RecordingPromise()
        RnfbTaskCallback(PipelineModule(), ok).onComplete(Tasks.forResult(jc.Q_2(listOf(mapOf("a" to 1L)))))
        assertEquals(mapOf("results" to listOf(mapOf("a" to 1L))), ok.resolved)

        val unconvertible = RecordingPromise()
        // A value with no known conversion makes the callback reject with code "unknown" instead
        // of resolving.
        RnfbTaskCallback(PipelineModule(), unconvertible).onComplete(Tasks.forResult(jc.Q_2(listOf(mapOf("a" to Any())))))
        assertEquals("unknown", unconvertible.rejected!!.first)

        val empty = RecordingPromise()
        // The task has neither a result nor an exception, so the callback reports an empty
        // response.
        RnfbTaskCallback(PipelineModule(), empty).onComplete(object : Task<Any?>() {
            override val isSuccessful = false
        })
        assertEquals("unknown" to "Failed to execute pipeline: empty pipeline task response.", empty.rejected)

        val failed = RecordingPromise()
        RnfbTaskCallback(failed, 3).onComplete(Tasks.forException<Any?>(IllegalStateException("offline")))
        assertEquals("offline", failed.rejected!!.second)

        val collection = NativeRNFBTurboFirestoreCollection(null)
        FirestoreTaskListener(collection, "[DEFAULT]", "(default)", 4.0, 0).onComplete(Tasks.forResult("snapshot"))
        assertEquals("firestore_collection_sync_event", collection.events.single().first)
        assertEquals(4.0, collection.events.single().second["listenerId"])
        assertEquals(listOf("d1"), CallableTask("[DEFAULT]", "(default)", jc.X_2(listOf("d1")), jc.O_2.SERVER, 0).call())
    }

    @Test
    fun transactionLockRunsFifteenSecondsAndUnlocksOnlyItsHolder() {
        val before = System.currentTimeMillis()
        val lock = TimedLock("[DEFAULT]", 3)
        // The deadline lies 15000 ms after creation, so it must fall between the two clock
        // readings, each shifted by 15000.
        assertTrue(lock.deadline in before + 15000..System.currentTimeMillis() + 15000)
        // Unlocking a lock this thread doesn't hold does nothing. After this thread takes the
        // lock, the same call releases it.
        lock.unlockIfHeld()
        lock.lock.lock()
        lock.unlockIfHeld()
        assertFalse(lock.lock.isHeldByCurrentThread)
    }
}

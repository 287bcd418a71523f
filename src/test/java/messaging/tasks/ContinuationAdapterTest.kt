/*
 * Tests ContinuationAdapter, built with a name and an integer that differs by use. Depending on
 * that pair, it reads a bundle metadata row or a named-query row from a cursor, checks an
 * installation id against a task's string result, or drops a cached Firestore instance. Cursor
 * cases put a MatrixCursor on its single row before calling apply.
 */
package messaging.tasks

import android.database.MatrixCursor
import app.bundle.BundleRecord
import app.bundle.LimitedQuery
import app.bundle.NamedQueryRecord
import app.snapshot.Override
import com.cybedor.app.AppStartRunner
import com.google.android.gms.tasks.Tasks
import db.Timestamp
import firestore.FirestoreRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException

/** Plays the Firebase SDKs, which run these continuations on their tasks and cursors. */
@RunWith(AppStartRunner::class)
class ContinuationAdapterTest {
    @Test
    fun bundleRecordsAreReadFromCursors() {
        val metadata = MatrixCursor(arrayOf("schema", "seconds", "nanos", "count", "bytes")).apply {
            addRow(arrayOf<Any>(1, 100L, 5, 7, 1234L))
            // apply reads the current row, so the cursor is moved onto its first row beforehand.
            moveToFirst()
        }
        // The name becomes the bundle id; schema, a Timestamp built from seconds and nanos, count
        // and bytes follow in column order.
        assertEquals(BundleRecord("bundle-1", 1, Override(Timestamp(100L, 5)), 7, 1234L), ContinuationAdapter("bundle-1", 6).apply(metadata))

        val named = MatrixCursor(arrayOf("seconds", "nanos", "query")).apply {
            // The newline-separated parts join into the path projects/p/users, and FIRST becomes
            // the 1 in LimitedQuery.
            addRow(arrayOf<Any>(200L, 0, "projects/p\nusers\nFIRST".toByteArray()))
            moveToFirst()
        }
        assertEquals(
            NamedQueryRecord("recent", LimitedQuery("projects/p/users", 1), Override(Timestamp(200L, 0))),
            ContinuationAdapter("recent", 7).apply(named),
        )
        val corrupt = MatrixCursor(arrayOf("seconds", "nanos", "query")).apply {
            addRow(arrayOf<Any>(0L, 0, byteArrayOf(1)))
            moveToFirst()
        }
        // A lone byte cannot be parsed as a query and fails with an AssertionError.
        assertThrows(AssertionError::class.java) { ContinuationAdapter("recent", 7).apply(corrupt) }
    }

    @Test
    fun installationIdMustEndWithTheExpectedOne() {
        // The task's string must end with the expected id, which is then returned.
        assertEquals("fid-1", ContinuationAdapter("fid-1", 4).then(Tasks.forResult<Any?>("token:fid-1")))
        val mismatch = assertThrows(ExecutionException::class.java) {
            ContinuationAdapter("fid-1", 4).then(Tasks.forResult<Any?>("token:fid-2"))
        }
        // A mismatch surfaces as an ExecutionException whose cause carries the message.
        assertEquals("Unexpected Error: FID NOT matching!", mismatch.cause!!.message)
    }

    @Test
    fun deletingAnAppForgetsItsCachedInstances() {
        // Getting the default instance caches it under the joined key.
        FirestoreRegistry.getFirestore("[DEFAULT]", "(default)")
        val key = FirestoreRegistry.joinKey("[DEFAULT]", "(default)")
        val cached = FirestoreRegistry.instances[key] as WeakReference<*>
        // Running the adapter with that key clears the cached weak reference and removes its map
        // entry.
        ContinuationAdapter(key, 1).then(Tasks.forResult<Any?>(null))
        assertEquals(null, cached.get())
        assertFalse(FirestoreRegistry.instances.containsKey(key))
    }
}

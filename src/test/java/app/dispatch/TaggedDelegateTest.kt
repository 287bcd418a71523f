/*
 * Checks TaggedDelegate both as a permission-result listener and as a task continuation. The first
 * test drives the delegate's monitor directly. A current callback receives the result map, and
 * queued requests are then either asked again through an activity or, with no activity, all
 * denied. The second test sends two JS permission requests through MainActivity and answers
 * Android's permission dialogs one after the other. The third test checks that a FID_ALREADY_USED
 * failure deletes the cached installation file, and that a Runnable given as the delegate runs and
 * yields a successful task.
 */
package app.dispatch

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES
import android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Plays Android and the Firebase SDK, which hand permission results and finished tasks to the delegate. */
@RunWith(RobolectricTestRunner::class)
class TaggedDelegateTest {
    /**
     * Records each request instead of showing a dialog, so the test can check which permissions
     * were asked for and with which request code.
     */
    class AskingActivity : Activity(), S7.j_2, u7.f_2 {
        val asked = ArrayList<Pair<List<String>, Int>>()
        override fun w(permissions: Array<String>, requestCode: Int, listener: S7.k_2) {
            asked.add(permissions.toList() to requestCode)
        }
    }

    private val answers = ArrayList<Any?>()
    /**
     * Each callback appends the answer it receives to answers.
     */
    private fun callback() = Dh.c_2 { answers.add(it) }

    @Test
    fun permissionResultsAnswerTheQueue() {
        val monitor = Hf.d_2(null)
        val delegate = TaggedDelegate(monitor, 7)
        // With no callback waiting, the result is not handled and false is returned.
        assertFalse(delegate.onRequestPermissionsResult(12, arrayOf("CAMERA"), intArrayOf(0)))

        monitor.g = callback()
        // A result of 0 maps to "granted", and the waiting callback is answered and then cleared.
        assertTrue(delegate.onRequestPermissionsResult(13, arrayOf("CAMERA"), intArrayOf(0)))
        assertEquals(listOf(JavaOnlyMap.of("CAMERA", "granted")), answers)
        assertNull(monitor.g)

        // With an activity that can ask, the next queued request is asked for again.
        val activity = Robolectric.buildActivity(AskingActivity::class.java).get()
        monitor.b = Hf.d_2.Host(ReactContext(RuntimeEnvironment.getApplication()).apply { currentActivity = activity })
        monitor.g = callback()
        val next = callback()
        monitor.f.add(kotlin.Pair(arrayOf("MIC"), next))
        // With a denied result and another request queued, the queued callback becomes the current
        // one, its permissions are asked for again with code 13, and false is returned.
        assertFalse(delegate.onRequestPermissionsResult(13, arrayOf("CAMERA"), intArrayOf(-1)))
        assertSame(next, monitor.g)
        assertEquals(listOf(listOf("MIC") to 13), activity.asked)

        // Without an activity every queued request is denied.
        monitor.b = null
        monitor.f.add(kotlin.Pair(arrayOf("LOCATION"), callback()))
        answers.clear()
        // With no host, the current request is answered and every queued request is denied, which
        // leaves the queue empty.
        assertTrue(delegate.onRequestPermissionsResult(13, arrayOf("MIC"), intArrayOf(0)))
        assertEquals(listOf(JavaOnlyMap.of("MIC", "granted"), JavaOnlyMap.of("LOCATION", "denied")), answers)
        assertTrue(monitor.f.isEmpty())
    }

    @Test
    fun twoRequestsFromJsAreAskedInTurnAndAnsweredWithWhatWasGranted() {
        com.bumptech.glide.d_2.a = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = (RuntimeEnvironment.getApplication() as MainApplication).host
        // Only CAMERA is granted, so the second request comes back denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA)
        val promise = object : Promise {
            override fun resolve(value: Any?) { answers.add(value) }
            override fun reject(code: String?, message: String?, throwable: Throwable?) { answers.add(code) }
        }
        host.callFunction("PermissionsAndroid", "requestMultiplePermissions", listOf(JavaOnlyArray(CAMERA), promise))
        host.callFunction("PermissionsAndroid", "requestMultiplePermissions", listOf(JavaOnlyArray(RECORD_AUDIO), promise))

        // Android's permission dialog asks the user for each request in turn and hands the grants back to the activity.
        repeat(2) {
            val asked = shadowOf(activity).nextStartedActivityForResult
            val names = asked.intent.getStringArrayExtra(EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            val answer = Intent().putExtra(EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, names.map { activity.checkSelfPermission(it) }.toIntArray())
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer)
        }
        // Both promises resolve in request order, each with a map of what was granted.
        assertEquals(listOf(JavaOnlyMap.of(CAMERA, "granted"), JavaOnlyMap.of(RECORD_AUDIO, "denied")), answers)
    }

    @Test
    fun idAlreadyUsedDeletesTheCachedIdFile() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "PersistedInstallation.json").apply { writeText("{}") }
        val helper = Nd.c_2(zc.c_2(zc.c_2.Persisted(file)))
        // A failure other than FID_ALREADY_USED is returned unchanged and leaves the file in
        // place.
        val other = Tasks.forException<Any?>(IllegalStateException("SERVICE_NOT_AVAILABLE"))
        assertSame(other, TaggedDelegate(helper, 99).then(other))
        assertTrue(file.exists())
        // A failure whose message starts with FID_ALREADY_USED deletes the persisted file and
        // counts one retry.
        TaggedDelegate(helper, 99).then(Tasks.forException<Any?>(IllegalStateException("FID_ALREADY_USED: id")))
        assertFalse(file.exists())
        assertEquals(1, helper.retries)

        var ran = false
        // Given a Runnable, then runs it and returns a successful task.
        val done = TaggedDelegate(Runnable { ran = true }, 2).then(Task<Any?>()) as Task<*>
        assertTrue(ran && done.isSuccessful)
    }
}

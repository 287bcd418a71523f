/*
 * Runs WidgetCoroutine for each kind of work it is built for, each case constructed from its
 * inputs and a trailing number. The cases are calendar writes through the content resolver, a
 * biometric prompt that resumes with its outcome, and a widget click that runs a Glance action
 * callback. Also covered are a vibration loop, a transaction guard, a refresher that cleans up on
 * failure, and a drag fling. Each case starts through invoke. Where it suspends, the test starts
 * it undispatched and then fires the callback that resumes it.
 */
package glance.widget.coroutine

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity
import androidx.fragment.app.FragmentActivity
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.ToggleableStateKey
import androidx.room.TransactionElement
import calendar.AttendeeStore
import calendar.CalendarStore
import calendar.model.AlarmMethod
import calendar.model.AttendeeId
import calendar.model.AttendeeStatus
import calendar.model.AttendeeUpdate
import calendar.model.CalendarId
import calendar.model.NewAttendee
import calendar.model.NewCalendar
import com.facebook.react.bridge.ReactApplicationContext
import database.InvalidationRefresher
import expo.modules.kotlin.types.ValueOrUndefined
import gestures.DragNode
import gestures.DragStopped
import haptics.VibratorBase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.PlatformHolder
import vibration.VibrationModule
import java.util.concurrent.Executor
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class WidgetCoroutineTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Inserts return the URI with id 7 appended and updates report one row. Both record the URI
     * and values in call order, so later checks read the writes by index.
     */
    class CalendarProvider : ContentProvider() {
        val writes = mutableListOf<Pair<Uri, ContentValues>>()
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, 7).also { writes.add(uri to values!!) }
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 1.also { writes.add(uri to values!!) }
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    }

    /**
     * The click intent names this class as a string. The calls list lives in the companion so the
     * test can read what the instance created from that name recorded.
     */
    class RecordingAction : ActionCallback {
        override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
            calls.add(Triple(context, glanceId, parameters))
        }

        companion object {
            val calls = mutableListOf<Triple<Context, GlanceId, ActionParameters>>()
        }
    }

    @Test
    fun calendarWritesGoThroughTheProvider() = runBlocking {
        // Registered under the calendar authority, so resolver writes from both stores land in
        // this provider.
        val provider = Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        val attendees = AttendeeStore(app.contentResolver)
        // INVITED is written as status 3 and the event id as the long 5. The returned id 7 comes
        // from the fake insert.
        val added = WidgetCoroutine(attendees, NewAttendee(5, "a@b.c", status = AttendeeStatus.INVITED), 11).invoke(null)
        assertEquals(AttendeeId(7), added)
        assertEquals(3, provider.writes[0].second.getAsInteger("attendeeStatus"))
        assertEquals(5L, provider.writes[0].second.getAsLong("event_id"))

        // An email explicitly set to null is still written, so exactly the two given keys appear
        // in the update.
        val update = AttendeeUpdate(3, email = ValueOrUndefined.Value(null), status = ValueOrUndefined.Value(AttendeeStatus.ACCEPTED))
        assertEquals(true, WidgetCoroutine(attendees, update, 12).invoke(null))
        assertEquals("content://com.android.calendar/attendees/3", provider.writes[1].first.toString())
        assertEquals(setOf("attendeeEmail", "attendeeStatus"), provider.writes[1].second.keySet())

        // The reminder methods become the comma list of their codes, "1,2". The insert URI is
        // marked as a sync-adapter call and carries the account type.
        val calendar = NewCalendar("n", "N", "me", "LOCAL", "me", allowedReminders = listOf(AlarmMethod.ALERT, AlarmMethod.EMAIL))
        assertEquals(CalendarId(7), WidgetCoroutine(CalendarStore(app.contentResolver), calendar, 13).invoke(null))
        val (uri, values) = provider.writes[2]
        assertEquals("true", uri.getQueryParameter("caller_is_syncadapter"))
        assertEquals("LOCAL", uri.getQueryParameter("account_type"))
        assertEquals("1,2", values.getAsString("allowedReminders"))
        // Allowed availability is given no value but is still put, as null.
        assertTrue(values.containsKey("allowedAvailability") && values.getAsString("allowedAvailability") == null)
    }

    @Test
    fun biometricPromptResumesWithItsResult() = runBlocking {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // A direct executor runs the prompt's callbacks on the calling thread.
        val helper = PlatformHolder(FragmentActivity(), Executor { it.run() }, BiometricPrompt.PromptInfo("Unlock"))
        // Starting undispatched runs the coroutine up to its suspension, so the prompt is already
        // shown when the next line reads it.
        val auth = async(start = CoroutineStart.UNDISPATCHED) { WidgetCoroutine(helper, cipher, 0).invoke(null) }
        val prompt = BiometricPrompt.shown!!
        assertSame(cipher, prompt.cryptoObject!!.cipher)
        val result = BiometricPrompt.AuthenticationResult(prompt.cryptoObject)
        // Success resumes the coroutine with this same result object.
        prompt.callback.onAuthenticationSucceeded(result)
        assertSame(result, auth.await())

        val cancelled = async(start = CoroutineStart.UNDISPATCHED) { runCatching { WidgetCoroutine(helper, cipher, 0).invoke(null) } }
        // An error callback makes the coroutine fail with a fixed message instead of returning a
        // result.
        BiometricPrompt.shown!!.callback.onAuthenticationError(10, "Cancelled")
        assertEquals("Couldn't get the authentication result", cancelled.await().exceptionOrNull()!!.message)
        val noInfo = PlatformHolder(FragmentActivity(), Executor { it.run() }, null)
        // Without prompt info the case fails with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { WidgetCoroutine(noInfo, cipher, 0).invoke(null) } }
        // Makes runBlocking return Unit, so the test method returns nothing.
        Unit
    }

    @Test
    fun glanceActionRunsItsCallbackWithTheWidgetsParameters() = runBlocking {
        // The extras mirror a Glance click broadcast: the parameters bundle, the callback class
        // name and the checked state.
        val intent = Intent()
            .putExtra("ActionCallbackBroadcastReceiver:parameters", Bundle().apply { putString("k", "v") })
            .putExtra("ActionCallbackBroadcastReceiver:callbackClass", RecordingAction::class.java.name)
            .putExtra("android.widget.extra.CHECKED", true)
        // Without the widget id the click is only logged.
        WidgetCoroutine(intent, app, 24).invoke(null)
        assertTrue(RecordingAction.calls.isEmpty())

        // Once the widget id is added, the callback runs once. It receives the application
        // context, the id as AppWidgetId, the bundle's entries as parameters and the checked flag
        // under the toggle key.
        WidgetCoroutine(intent.putExtra("ActionCallbackBroadcastReceiver:appWidgetId", 4), app, 24).invoke(null)
        val (context, id, parameters) = RecordingAction.calls.single()
        assertSame(app, context)
        assertEquals(AppWidgetId(4), id)
        assertEquals("v", parameters[ActionParameters.Key<String>("k")])
        assertEquals(true, parameters[ToggleableStateKey])
    }

    @Test
    fun hapticLoopPlaysStepsUntilStoppedThenCancels() = runBlocking {
        // The shadow records the pattern played and whether the vibrator was cancelled.
        val vibrator = shadowOf(app.getSystemService(android.os.Vibrator::class.java))
        val base = VibratorBase(VibrationModule(ReactApplicationContext(app)).engine, 0)
        base.strength = 0.5f
        // Running is set before the loop starts, so the loop plays at least one step. That step
        // shows up as a single 100 ms pattern.
        base.running.set(true)
        val loop = launch(start = CoroutineStart.UNDISPATCHED) { WidgetCoroutine(base, 25).invoke(this) }
        assertEquals(listOf(100L), vibrator.pattern.toList())
        // Clearing the flag ends the loop, and the vibrator is cancelled once the loop finishes.
        base.running.set(false)
        loop.join()
        assertTrue(vibrator.isCancelled)
    }

    @Test
    fun transactionGuardRefreshCleanupAndReversedFling() = runBlocking {
        // Outside a transaction context the guard throws. Inside TransactionElement it runs the
        // block and returns its value, 1.
        assertThrows(IllegalStateException::class.java) { runBlocking { WidgetCoroutine(null, suspend { 1 }, 1).invoke(this) } }
        assertEquals(1, kotlinx.coroutines.withContext(TransactionElement()) { WidgetCoroutine(null, suspend { 1 }, 1).invoke(this) })

        var done = false
        // The refresher always fails, yet the cleanup block still runs before the error
        // propagates.
        val failing = InvalidationRefresher { error("closed") }
        assertThrows(IllegalStateException::class.java) { runBlocking { WidgetCoroutine(failing, { done = true }, 2).invoke(null) } }
        assertTrue(done)

        var flung: Float? = null
        val node = object : DragNode {
            override val orientation = Orientation.Vertical
            override fun isReverseDirection() = true
            override suspend fun fling(velocity: Float) { flung = velocity }
        }
        // Vertical orientation picks the y velocity, 300, and reverse direction negates it to
        // -300.
        WidgetCoroutine(node, DragStopped(Velocity(40f, 300f)), 17).invoke(null)
        assertEquals(-300f, flung)
    }
}

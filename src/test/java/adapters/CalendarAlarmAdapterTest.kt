/*
 * Checks that CalendarAlarmAdapter covers several unrelated behaviours: alarm and reminder
 * mapping, an activity-result contract for viewing a calendar event, flag defaults, event names
 * and a set factory, a native-library recovery hook, and inner-reference extraction. The integer
 * passed to the constructor changes what the adapter reports, for example its event names. Each
 * test builds its own adapter. The only state shared with the framework is the temporary folder
 * that JUnit makes for each test.
 */
package adapters

import android.content.Intent
import android.net.Uri
import calendardata.AlarmEntity
import calendardata.AlarmKind
import com.facebook.soloader.F_2
import com.facebook.soloader.z_2
import expo.modules.calendar.dialogs.ViewEventIntentResult
import expo.modules.calendar.dialogs.ViewedEventOptions
import expo.modules.calendar.next.records.AlarmMethod
import expo.modules.calendar.next.records.AlarmRecord
import images.FrameHolder
import images.ImageResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import refs.SharedRef
import reminders.ReminderSpec
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CalendarAlarmAdapterTest {
    /**
     * JUnit creates a fresh folder for every test and deletes it afterwards, so the lock file that
     * recover() leaves behind never outlives the test.
     */
    @get:Rule val temp = TemporaryFolder()

    @Test
    fun alarmsMapToRemindersAndBack() {
        // Offsets pass through unchanged in both directions, and a null method maps to null. A
        // null offset is rejected with the exact message checked below; it is not given a default.
        assertEquals(ReminderSpec(AlarmKind.ALERT, -15), CalendarAlarmAdapter.toReminderSpec(AlarmRecord(-15, AlarmMethod.ALERT)))
        assertEquals(AlarmRecord(-30, null), CalendarAlarmAdapter.toAlarmRecord(AlarmEntity(-30, null)))
        val e = assertThrows(IllegalArgumentException::class.java) { CalendarAlarmAdapter.toReminderSpec(AlarmRecord(null, AlarmMethod.SMS)) }
        assertEquals("AlarmRecord must have relativeOffset defined", e.message)
    }

    @Test
    fun viewEventContractOpensTheEvent() {
        // expo-calendar's activity-result launcher asks the contract for the intent, then parses the result.
        val contract = CalendarAlarmAdapter(0)
        val host = RuntimeEnvironment.getApplication()
        // The event id string becomes the last path segment of the calendar events content URI, so
        // "42" gives .../events/42.
        val intent = contract.createIntent(host, ViewedEventOptions("42", true))
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("content://com.android.calendar/events/42"), intent.data)
        // The host here is the application, not an activity. Starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag must be set.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Even result code 0 with no data parses to a ViewEventIntentResult.
        assertTrue(contract.parseResult(ViewedEventOptions("42"), 0, null) is ViewEventIntentResult)
    }

    @Test
    fun flagsEventNamesAndSetFactory() {
        // read() is called with nothing stored, so these three assertions pin each flag's default
        // value.
        assertEquals(50000, CalendarAlarmAdapter.MAX_PUBLIC_EVENTS_PER_DAY.read())
        assertEquals(21600000L, CalendarAlarmAdapter.SGTM_BATCH_RETRY_MAX_WAIT.read())
        assertEquals("", CalendarAlarmAdapter.ATTRIBUTION_APP_ALLOWLIST.read())
        // The constructor value picks the event: 12 and 19 give different names. Each registration
        // name replaces the "top" prefix of the event name with "on".
        assertEquals("topDidDisappear" to "onDidDisappear", CalendarAlarmAdapter(12).let { it.getEventName() to it.registrationName() })
        assertEquals("topNativeDismissPrevented" to "onNativeDismissPrevented", CalendarAlarmAdapter(19).let { it.getEventName() to it.registrationName() })
        // With constructor value 0, create() returns a sorted TreeSet.
        assertTrue(CalendarAlarmAdapter(0).create() is java.util.TreeSet<*>)
    }

    @Test
    fun soLoaderRecoveryWaitsOnEachUnpackingSource() {
        val dir = temp.newFolder("lib-main")
        // The array mixes an anonymous subclass with an F_2 built over the temp folder, and
        // recover() must report true across both.
        val sources: Array<out z_2?> = arrayOf(object : z_2() {}, F_2(dir))
        assertTrue(CalendarAlarmAdapter(0).recover(UnsatisfiedLinkError("x"), sources))
        // The lock file was taken (created) and released for the unpacking source only.
        assertTrue(File(dir, "dso_lock").exists())
        // recover() does not accept null arguments; it throws NullPointerException.
        assertThrows(NullPointerException::class.java) { CalendarAlarmAdapter(0).recover(null, null) }
    }

    @Test
    fun innerFrameReferenceIsClonedAndOtherImagesFailTheCast() {
        val frame = SharedRef("frame")
        val outer = SharedRef<Any>(FrameHolder(frame))
        // The !! asserts that extraction returned a reference, which holds the same frame value.
        val inner = CalendarAlarmAdapter.extractInnerReference(outer)!!
        assertEquals("frame", inner.get())
        // Extraction closes the outer reference, so it is no longer valid afterwards.
        assertFalse(SharedRef.isValid(outer))
        // Another kind of image fails the FrameHolder cast; the reference is closed first.
        val other = SharedRef<Any>(object : ImageResource {})
        assertThrows(ClassCastException::class.java) { CalendarAlarmAdapter.extractInnerReference(other) }
        // The outer reference is already invalid even though the cast threw, which shows it is
        // closed before the cast.
        assertFalse(SharedRef.isValid(other))
    }
}

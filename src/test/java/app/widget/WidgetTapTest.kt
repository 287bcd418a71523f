/*
 * Renders each home-screen widget, clicks its single clickable view and checks the intent that
 * starts. Each widget opens MainActivity on the homepage deep link, tagged with the widget it came
 * from. It also checks that a browsable homepage link resolves to MainActivity.
 */
package app.widget

import android.content.Intent
import android.net.Uri
import com.cybedor.app.MainActivity
import com.cybedor.app.widget.CountdownWidgetReceiver
import com.cybedor.app.widget.StreakMissionWidgetReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTapTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun tap(receiver: Class<*>): Intent {
        // Exactly one view may carry a click listener; single throws otherwise.
        showWidget(context, receiver, WidgetComposables.smallWidgetSize).all().single { it.hasOnClickListeners() }.performClick()
        return shadowOf(context).nextStartedActivity
    }

    @Test
    fun tapOpensTheHomepageDeepLinkInMainActivity() {
        val streak = tap(StreakMissionWidgetReceiver::class.java)
        assertEquals(MainActivity::class.java.name, streak.component!!.className)
        assertEquals(Intent.ACTION_VIEW, streak.action)
        assertEquals("studyapp:///homepage?src=widget_streak", streak.dataString)
        // The flags must be exactly NEW_TASK and CLEAR_TOP, with no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, streak.flags)
        assertEquals("studyapp:///homepage?src=widget_countdown", tap(CountdownWidgetReceiver::class.java).dataString)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("studyapp:///homepage")).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity matches the link, with its browsable category, against the registered
        // intent filters.
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
    }
}

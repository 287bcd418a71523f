package app.widget

import android.content.Intent
import android.net.Uri
import com.cybedor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTapTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun tap(widget: G2.K_2): Intent {
        val root = widget.render(context, WidgetComposables.smallWidgetSize)
        (root.all().single { it.clickAction != null }.clickAction as H2.d_2).perform(context)
        return shadowOf(context).nextStartedActivity
    }

    @Test
    fun tapOpensTheHomepageDeepLinkInMainActivity() {
        val streak = tap(WidgetUpdater())
        assertEquals(MainActivity::class.java.name, streak.component!!.className)
        assertEquals(Intent.ACTION_VIEW, streak.action)
        assertEquals("studyapp:///homepage?src=widget_streak", streak.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, streak.flags)
        assertEquals("studyapp:///homepage?src=widget_countdown", tap(StreakStateLoader()).dataString)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("studyapp:///homepage")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
    }
}

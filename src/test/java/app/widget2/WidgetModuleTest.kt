/*
 * Checks WidgetBridge as JS calls it after the app starts. setSnapshot stores the JSON string as
 * given, and clearSnapshot removes it. Each of them sends one update broadcast to the streak
 * receiver, listing every widget id bound to it. A module whose context reference has been cleared
 * answers false rather than writing anything.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.bumptech.glide.d_2
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import com.facebook.react.bridge.ReactApplicationContext
import modules.AppContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetModuleTest {
    @Before
    fun freshHost() {
        // Reset before each test, as in the other tests that start MainActivity.
        d_2.a = null
    }

    @Test
    fun setAndClearSnapshotFromJsUpdatePlacedWidgets() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val streak = ComponentName(app, "com.cybedor.app.widget.StreakMissionWidgetReceiver")
        // Two ids bound to the same receiver, so a single broadcast is expected to carry both, 7
        // then 8.
        shadowOf(AppWidgetManager.getInstance(app)).apply { bindAppWidgetId(7, streak); bindAppWidgetId(8, streak) }
        val prefs = app.getSharedPreferences("cybedor_widget_snapshot", 0)

        // The string is passed through untouched, even a minimal one with only the version field.
        assertEquals(true, app.host.callFunction("WidgetBridge", "setSnapshot", listOf("""{"v":1}""")))
        assertEquals("""{"v":1}""", prefs.getString("widgetSnapshotV1", null))
        // Only update broadcasts are kept; exactly one, addressed to the streak receiver
        // component, follows setSnapshot.
        val sent = shadowOf(app).broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        assertEquals(listOf(streak), sent.map { it.component })
        assertArrayEquals(intArrayOf(7, 8), sent[0].getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))

        assertEquals(true, app.host.callFunction("WidgetBridge", "clearSnapshot", listOf()))
        assertFalse(prefs.contains("widgetSnapshotV1"))
        // Clearing sends a second broadcast to the same component, making two in all.
        assertEquals(2, shadowOf(app).broadcastIntents.count { it.component == streak })

        // A WidgetModule built outside the host with an emptied context reference cannot reach the
        // preferences, so setSnapshot returns false.
        val lost = WidgetModule().apply { appContext = AppContext(ReactApplicationContext(app)).also { it.contextRef.clear() } }
        assertEquals(false, lost.definition().call("setSnapshot", listOf("{}")))
    }
}

package app.widget2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.facebook.react.bridge.ReactApplicationContext
import modules.AppContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetModuleTest {
    @Test
    fun setAndClearSnapshotFromJsUpdatePlacedWidgets() {
        val app = RuntimeEnvironment.getApplication()
        val bridge = WidgetModule().apply { appContext = AppContext(ReactApplicationContext(app)) }.definition()
        assertEquals("WidgetBridge", bridge.name)
        val streak = ComponentName(app, "com.cybedor.app.widget.StreakMissionWidgetReceiver")
        shadowOf(AppWidgetManager.getInstance(app)).apply { bindAppWidgetId(7, streak); bindAppWidgetId(8, streak) }
        val prefs = app.getSharedPreferences("cybedor_widget_snapshot", 0)

        assertEquals(true, bridge.call("setSnapshot", listOf("""{"v":1}""")))
        assertEquals("""{"v":1}""", prefs.getString("widgetSnapshotV1", null))
        val sent = shadowOf(app).broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        assertEquals(listOf(streak), sent.map { it.component })
        assertArrayEquals(intArrayOf(7, 8), sent[0].getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))

        assertEquals(true, bridge.call("clearSnapshot", listOf()))
        assertFalse(prefs.contains("widgetSnapshotV1"))
        assertEquals(2, shadowOf(app).broadcastIntents.count { it.component == streak })

        val lost = WidgetModule().apply { appContext = AppContext(ReactApplicationContext(app)).also { it.contextRef.clear() } }
        assertEquals(false, lost.definition().call("setSnapshot", listOf("{}")))
    }
}

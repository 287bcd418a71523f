/*
 * Robolectric tests of the streak-and-missions widget: each test stores a snapshot in the widget
 * preferences, places a widget, delivers an update through the WidgetTestSupport helpers, then
 * reads the texts, images and layout of the RemoteViews it shows. The wide size adds a greeting
 * and a horizontal row that the small size leaves out. A resize alone redraws the widget for its
 * new size. A day-old or absent snapshot replaces the missions count with prompts.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.LinearLayout
import app.ui.util.ViewHelper
import com.cybedor.app.widget.StreakMissionWidgetReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetUpdaterTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun show(size: Long) = showWidget(context, StreakMissionWidgetReceiver::class.java, size)

    /**
     * A horizontal LinearLayout anywhere in the tree marks the side-by-side wide arrangement; the
     * small layout is a single column with none.
     */
    private fun View.hasRow() = all().any { it is LinearLayout && it.orientation == LinearLayout.HORIZONTAL }

    @Test
    fun wideWidgetShowsGreetingStreakAndMissionsSmallOneTheFullColumn() {
        storeSnapshot(context)
        assertEquals(listOf("Halo, Rina", "5", "hari beruntun", "Misi hari ini", "2/3"), show(WidgetComposables.wideWidgetSize).texts())
        // Each show call binds id 1 again and sends a fresh update broadcast, so this reads a
        // newly drawn view rather than the one above.
        assertTrue(show(WidgetComposables.wideWidgetSize).hasRow())

        val small = show(WidgetComposables.smallWidgetSize)
        assertEquals(listOf("5", "hari beruntun", "Misi hari ini", "2/3"), small.texts())
        // Two images in tree order; the empty state below expects the same pair.
        assertEquals(listOf(0x7f0802a7, 0x7f0801c6), small.images())
        assertFalse(show(WidgetComposables.smallWidgetSize).hasRow())
    }

    @Test
    fun resizedWidgetIsRedrawnForItsNewSize() {
        storeSnapshot(context)
        val manager = AppWidgetManager.getInstance(context)
        // The widget gets no size until the resizes below, so each row check reads what the
        // receiver drew for the options just set on this id.
        val id = shadowOf(manager).createWidget(StreakMissionWidgetReceiver::class.java, context.resources.getIdentifier("widget_loading", "layout", context.packageName))
        resizeWidget(context, id, ViewHelper.packFloats(400f, 200f))
        assertTrue(widgetView(context, id).hasRow())
        // 400 by 200 dp gives the row and 170 by 170 dp removes it, so the same id follows each
        // option change.
        resizeWidget(context, id, ViewHelper.packFloats(170f, 170f))
        assertFalse(widgetView(context, id).hasRow())
    }

    @Test
    fun staleOrMissingSnapshotShowsPrompts() {
        // A snapshot updated one day ago counts as stale: the greeting and streak still show, but
        // the last text becomes the prompt to open the app instead of the missions count.
        storeSnapshot(context, daysAgo = 1)
        assertEquals("Buka untuk misi hari ini", show(WidgetComposables.wideWidgetSize).texts().last())

        // Clearing the whole preferences file leaves no snapshot, which shows only a start prompt
        // and a button label.
        context.getSharedPreferences("cybedor_widget_snapshot", 0).edit().clear().commit()
        val empty = show(WidgetComposables.smallWidgetSize)
        assertEquals(listOf("Mulai streak belajarmu", "Buka Aplikasi"), empty.texts())
        assertEquals(listOf(0x7f0802a7, 0x7f0801c6), empty.images())
    }
}

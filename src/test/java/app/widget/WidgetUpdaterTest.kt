package app.widget

import android.widget.LinearLayout
import com.cybedor.app.widget.StreakMissionWidgetReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetUpdaterTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun show(size: Long) = showWidget(context, StreakMissionWidgetReceiver::class.java, size)

    private fun hasRow(size: Long) = show(size).all().any { it is LinearLayout && it.orientation == LinearLayout.HORIZONTAL }

    @Test
    fun wideWidgetShowsGreetingStreakAndMissionsSmallOneTheFullColumn() {
        storeSnapshot(context)
        assertEquals(listOf("Halo, Rina", "5", "hari beruntun", "Misi hari ini", "2/3"), show(WidgetComposables.wideWidgetSize).texts())
        assertTrue(hasRow(WidgetComposables.wideWidgetSize))

        val small = show(WidgetComposables.smallWidgetSize)
        assertEquals(listOf("5", "hari beruntun", "Misi hari ini", "2/3"), small.texts())
        assertEquals(listOf(0x7f0802a7, 0x7f0801c6), small.images())
        assertFalse(hasRow(WidgetComposables.smallWidgetSize))
    }

    @Test
    fun staleOrMissingSnapshotShowsPrompts() {
        storeSnapshot(context, daysAgo = 1)
        assertEquals("Buka untuk misi hari ini", show(WidgetComposables.wideWidgetSize).texts().last())

        context.getSharedPreferences("cybedor_widget_snapshot", 0).edit().clear().commit()
        val empty = show(WidgetComposables.smallWidgetSize)
        assertEquals(listOf("Mulai streak belajarmu", "Buka Aplikasi"), empty.texts())
        assertEquals(listOf(0x7f0802a7, 0x7f0801c6), empty.images())
    }
}

package app.widget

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

    @Test
    fun wideWidgetShowsGreetingStreakAndMissionsSmallOneTheFullColumn() {
        storeSnapshot(context)
        val wide = WidgetUpdater().render(context, WidgetComposables.wideWidgetSize)
        assertEquals(listOf("Halo, Rina", "5", "hari beruntun", "Misi hari ini", "2/3"), wide.texts())
        assertTrue(wide.all().any { it.type == "Row" })

        val small = WidgetUpdater().render(context, WidgetComposables.smallWidgetSize)
        assertEquals(listOf("5", "hari beruntun", "Misi hari ini", "2/3"), small.texts())
        assertEquals(listOf(0x7f0802a7, 0x7f0801c6), small.images())
        assertFalse(small.all().any { it.type == "Row" })
    }

    @Test
    fun staleOrMissingSnapshotShowsPrompts() {
        storeSnapshot(context, daysAgo = 1)
        assertEquals("Buka untuk misi hari ini", WidgetUpdater().render(context, WidgetComposables.wideWidgetSize).texts().last())

        context.getSharedPreferences("cybedor_widget_snapshot", 0).edit().clear().commit()
        val empty = WidgetUpdater().render(context, WidgetComposables.smallWidgetSize)
        assertEquals(listOf("Mulai streak belajarmu", "Buka Aplikasi"), empty.texts())
        assertEquals(listOf(0x7f0802a7, 0x7f0801c6), empty.images())
    }
}

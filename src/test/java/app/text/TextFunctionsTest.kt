/*
 * Checks two integer-selected dispatch helpers under Robolectric. The first set are savers that
 * turn UI state into storable values; the second are lazily built suppliers of locale tables and
 * platform lookups. Each assertion feeds one concrete input to one selector and compares the exact
 * output.
 */
package app.text

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import saveable.SaveScope
import ui.saveable.SaveableEntry
import ui.saveable.ValueSaver

@RunWith(RobolectricTestRunner::class)
class TextFunctionsTest {
    @Test
    fun saversKeepPagesInRangeAndDropEmptyEntries() {
        // The pager has 10 pages, current page 3 and a fraction of 0.7. The saver returns [3, 0.5,
        // 10], so the 0.7 fraction comes back as 0.5.
        val pager = q.DrawState(10).apply { d.c = state.IntCell(3); d.d = state.FloatCell(0.7f) }
        assertEquals(listOf(3, 0.5f, 10), DispatchFunction(19)(SaveScope(), pager))

        // Entry "b" saves an empty map and is dropped. The stale "b" value already in the saved
        // map is dropped too, so only "a" survives.
        val registries = SaveableEntry.ScatterMap(7).apply {
            put(1, "a", ValueSaver { mapOf("k" to listOf(1)) })
            put(4, "b", ValueSaver { emptyMap() })
        }
        val saved = mutableMapOf<Any?, Any?>("b" to "old")
        assertEquals(mapOf("a" to mapOf("k" to listOf(1))), DispatchFunction(5)(SaveScope(), SaveableEntry(saved, registries)))
        // With no registered savers and nothing saved, the result is null rather than an empty
        // map.
        assertEquals(null, DispatchFunction(5)(SaveScope(), SaveableEntry(mutableMapOf(), SaveableEntry.ScatterMap(7))))
    }

    @Test
    fun localeMapsAndPlatformLookups() {
        // Supplier 13 keys locales by three-letter country code, and supplier 14 by three-letter
        // language code.
        assertEquals(Locale("", "DE"), (LazyInitSupplier(13)() as Map<*, *>)["DEU"])
        assertEquals(Locale("de"), (LazyInitSupplier(14)() as Map<*, *>)["deu"])
        assertEquals("setUseBoundsForWidth", (LazyInitSupplier(25)() as java.lang.reflect.Method).name)
        // Supplier 26 builds a new object on every call. Supplier 24 fails with
        // IllegalStateException instead of returning a value.
        assertNotSame(LazyInitSupplier(26)(), LazyInitSupplier(26)())
        assertThrows(IllegalStateException::class.java) { LazyInitSupplier(24)() }
    }
}

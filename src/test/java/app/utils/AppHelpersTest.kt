/*
 * Tests AppHelpers' standalone utilities. It covers the widget snapshot stored as JSON in shared
 * preferences and strict ISO date parsing with epoch-day counting in the default time zone. It
 * also covers print file creation in the cache, disk cache key hashing, EditText focus search
 * across a view tree, and byte encoding by format. load writes the preference before each read, so
 * every case starts from known JSON.
 */
package app.utils

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import app.widget.WidgetSnapshot
import cache.key.CacheKey
import cache.key.MultiCacheKey
import cache.key.SimpleCacheKey
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.crypto.aes.enums.DataFormat
import focus.FocusBoundary
import java.io.File
import java.io.IOException
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // plain helpers: no app start needed
class AppHelpersTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * The default zone is captured at construction and put back after every test, since one test
     * switches it to Asia/Jakarta.
     */
    private val zone = TimeZone.getDefault()

    @After fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * commit writes synchronously, so the read that follows sees the new JSON.
     */
    private fun load(json: String): WidgetSnapshot? {
        // Written as WidgetBridge.setSnapshot writes it.
        ctx.getSharedPreferences("cybedor_widget_snapshot", Context.MODE_PRIVATE).edit()
            .putString("widgetSnapshotV1", json).commit()
        return AppHelpers.loadWidgetSnapshot(ctx)
    }

    /**
     * A complete, valid snapshot; the failing cases are built by editing one field of it.
     */
    private val good = """{"v":1,"streakDays":5,"missionsDone":2,"missionsTotal":3,"examDateIso":"2025-06-01",""" +
        """"targetScore":80,"displayName":"Ana","updatedAtIso":"2025-05-20T08:00:00Z"}"""

    @Test fun snapshotIsReadAndDaysAreCountedBetweenLocalDates() {
        // The integer targetScore 80 comes back as 80.0.
        assertEquals(WidgetSnapshot(5, 2, 3, "2025-06-01", 80.0, "Ana", "2025-05-20T08:00:00Z"), load(good))
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"))
        val exam = AppHelpers.parseIsoDate("2025-06-01")!!
        // 2025-01-01 is epoch day 20089, and January to May add 31 + 28 + 31 + 30 + 31 = 151 days,
        // giving 20240.
        assertEquals(20240L, AppHelpers.toEpochDay(exam))
        // 20:00 UTC on 19 May is already 20 May in Jakarta (UTC+7): 12 days are left.
        val now = AppHelpers.parseIsoDate("2025-05-19T20:00:00Z")!!
        assertEquals(12L, AppHelpers.toEpochDay(exam) - AppHelpers.toEpochDay(now))
    }

    @Test fun wrongTypeOrVersionGivesNoSnapshot() {
        // Each pair breaks one rule: a string score, a fractional count, version 2, a numeric
        // name, or a missing updatedAtIso. All of them must give null.
        for ((from, to) in listOf("\"targetScore\":80" to "\"targetScore\":\"80\"", "\"missionsDone\":2," to "\"missionsDone\":2.5,",
                "\"v\":1" to "\"v\":2", "\"displayName\":\"Ana\"" to "\"displayName\":7", ",\"updatedAtIso\":\"2025-05-20T08:00:00Z\"" to "")) {
            assertNull(to, load(good.replace(from, to)))
        }
        // Null optional fields and a whole-valued double are accepted.
        assertEquals(WidgetSnapshot(5, null, 3, null, null, "Ana", "x"),
            load("""{"v":1.0,"streakDays":5,"missionsDone":null,"missionsTotal":3,"targetScore":null,"displayName":"Ana","updatedAtIso":"x"}"""))
        ctx.getSharedPreferences("cybedor_widget_snapshot", Context.MODE_PRIVATE).edit().clear().commit()
        // With the preference removed there is nothing to read, so the result is null.
        assertNull(AppHelpers.loadWidgetSnapshot(ctx))
    }

    @Test fun datesAreParsedStrictly() {
        // Each bad input is rejected whole: Feb 30, trailing text, month 13, day-first order and
        // the empty string all give null.
        for (bad in listOf("2025-02-30", "2024-01-01x", "2024-13-01", "20-01-2024", "")) assertNull(bad, AppHelpers.parseIsoDate(bad))
        assertEquals(1735689600000L, AppHelpers.parseIsoDate("2025-01-01T00:00:00Z")!!.time)
        // 07:00 at +07:00 is midnight UTC, so the instant equals the previous one plus the 123 ms
        // fraction.
        assertEquals(1735689600123L, AppHelpers.parseIsoDate("2025-01-01T07:00:00.123+07:00")!!.time)
    }

    @Test fun printFileGoesToCachePrintDirectory() {
        val rctx = ReactApplicationContext(ctx)
        val path = AppHelpers.createPrintFile(rctx)
        // The name is a 36-character UUID-style string with a .pdf suffix, in a Print directory
        // under the cache dir that is created on demand.
        assertTrue(path, Regex(Regex.escape(rctx.cacheDir.toString() + "/Print/") + "[0-9a-f-]{36}\\.pdf").matches(path))
        assertTrue(File(rctx.cacheDir, "Print").isDirectory)
        File(rctx.cacheDir, "Print").deleteRecursively()
        // A plain file named Print blocks the directory, and createPrintFile must then fail with
        // IOException.
        File(rctx.cacheDir, "Print").writeText("not a dir")
        try { AppHelpers.createPrintFile(rctx); throw AssertionError("no IOException") } catch (e: IOException) {}
    }

    @Test fun diskCacheKeysAreUrlSafeSha1() {
        val a = SimpleCacheKey("https://example.com/a.png")
        val b = SimpleCacheKey("https://x/a.png")
        // Each simple key hashes to 27 characters: a 20-byte SHA-1 in Base64 without padding. The
        // '-' in the second key shows the URL-safe alphabet.
        assertEquals(listOf("uG2vpjvO76xjHKp9Z0XIo0O8DEo"), AppHelpers.buildHashKeys(a))
        assertEquals(listOf("uG2vpjvO76xjHKp9Z0XIo0O8DEo", "UBu85o08Rnf8kH-MO972lQ94qeo"),
            AppHelpers.buildHashKeys(MultiCacheKey(arrayListOf(a, b))))
        val resource = object : CacheKey {
            override fun matches(uri: android.net.Uri) = false
            override fun isResourceIdentifier() = true
            override fun getUriString() = "res:/12"
        }
        // A resource identifier key is not hashed; its URI string is used as is.
        assertEquals(listOf("res:/12"), AppHelpers.buildHashKeys(resource))
    }

    @Test fun focusSearchSkipsDisabledFieldsAndNeverCrossesBoundary() {
        class Boundary : FrameLayout(ctx), FocusBoundary
        val root = LinearLayout(ctx)
        val first = EditText(ctx)
        val disabled = EditText(ctx).apply { isEnabled = false }
        val inner = Boundary().apply { addView(EditText(ctx)) }
        val nested = FrameLayout(ctx).apply { addView(EditText(ctx)); addView(EditText(ctx)) }
        listOf(first, disabled, inner, nested).forEach(root::addView)
        // Searching forward from the first field skips the disabled field and the boundary's field
        // and lands on the nested one. Searching backward returns to the first field.
        assertSame(nested.getChildAt(0), AppHelpers.findNextEditText(first, 1))
        assertSame(first, AppHelpers.findNextEditText(nested.getChildAt(0), -1))
        // From inside the boundary there is no next field, since the search does not leave it.
        assertNull(AppHelpers.findNextEditText(inner.getChildAt(0), 1))
        // Direction -1 picks the last field in the subtree.
        assertSame(nested.getChildAt(1), AppHelpers.findEditTextInTree(nested, -1))
        val all = ArrayList<EditText>().also { AppHelpers.collectEditTexts(root, it) }
        // Collection leaves out the disabled field and the field inside the boundary.
        assertEquals(listOf(first, nested.getChildAt(0), nested.getChildAt(1)), all)
    }

    @Test fun encodeByFormatGivesBase64OrBytes() {
        val bytes = byteArrayOf(1, 2, 3, -1)
        assertEquals("AQID/w==", AppHelpers.encodeByFormat(bytes, DataFormat.BASE64))
        assertArrayEquals(bytes, AppHelpers.encodeByFormat(bytes, null) as ByteArray)
        // BASE64 uses the standard alphabet with padding. BYTES returns the same array instance,
        // while a null format returns equal bytes.
        assertSame(bytes, AppHelpers.encodeByFormat(bytes, DataFormat.BYTES))
    }
}

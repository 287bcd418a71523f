/*
 * Exercises spans and drawables that style rendered text, driving each through its own hook with a
 * plain TextPaint or Canvas, so no text layout runs. An opacity span scales alpha, and a drawable
 * fits a bitmap into fixed bounds and caches the scaled drawing. Font and text-style spans fall
 * back to TextDefaults. A highlight span paints one background rectangle per line.
 */
package app.text.span

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import app.markdown.render.TextDefaults
import app.markdown.render.TextStyle
import imagecache.BitmapCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpanStylingTest {
    /**
     * Size 14 and colour 0xFF111111 are what the spans fall back to when a TextStyle leaves a
     * field unset or zero.
     */
    private val defaults = TextDefaults(14f, "", 400, 0xFF111111.toInt())

    @Test
    fun opacityScalesOnlyTheAlphaOfTextAndUnderline() {
        // Alpha 0x80 (128) times 0.5 is 64, which is 0x40, and the RGB bits are untouched. A
        // negative factor clamps alpha to 0.
        assertEquals(0x40FF0000, OpacitySpan.applyAlpha(0.5f, 0x80FF0000.toInt()))
        assertEquals(0x00FF0000, OpacitySpan.applyAlpha(-1f, 0x80FF0000.toInt()))
        val paint = TextPaint().apply { color = 0xFF0000FF.toInt(); underlineColor = 0xFF00FF00.toInt() }
        // Both the text and the underline colour go from alpha 255 to 127 (0x7F), so half of 255
        // is rounded down.
        OpacitySpan().apply { alpha = 0.5f }.updateDrawState(paint)
        assertEquals(listOf(0x7F0000FF, 0x7F00FF00), listOf(paint.color, paint.underlineColor))
    }

    @Test
    fun scaledImageCoversOrFitsItsBoundsAndCachesOneDrawing() {
        fun image() = BitmapDrawable(RuntimeEnvironment.getApplication().resources, Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888))
        val cover = image()
        // The 400x200 bitmap goes into a 100x100 box. Cover scales by max(100/400, 100/200) = 0.5
        // to 200x100 and centres it, so left = (100 - 200) / 2 = -50.
        ScaledImageDrawable(cover, 100, 100, 0, true, "cover", false, null)
        assertEquals(Rect(-50, 0, 150, 100), cover.bounds)
        val contain = image()
        // Contain scales by min(0.25, 0.5) = 0.25 to 100x50 and centres it vertically, so top =
        // (100 - 50) / 2 = 25.
        ScaledImageDrawable(contain, 100, 100, 0, true, "contain", false, null)
        assertEquals(Rect(0, 25, 100, 75), contain.bounds)

        val key = ImageCacheKey(100, 100, 8, "https://x/img.png", "cover")
        val drawable = ScaledImageDrawable(image(), 100, 100, 8, true, "cover", false, key)
        val canvas = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        drawable.draw(canvas)
        // The cache entry appears some time after the draw, so the cache is polled for up to five
        // seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (BitmapCache.cache.get(key) == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val cached = BitmapCache.cache.get(key)
        assertNotNull(cached)
        // A second draw with an entry already cached must leave the same bitmap instance under the
        // key. The short sleep gives any later background write time to show up.
        drawable.draw(canvas)
        Thread.sleep(50)
        assertSame(cached, BitmapCache.cache.get(key))
        // Keys built from equal fields hash alike, which is what lets a new drawable find the
        // cached entry.
        assertEquals(key.hashCode(), ImageCacheKey(100, 100, 8, "https://x/img.png", "cover").hashCode())
    }

    @Test
    fun fontAndTextStyleSpansKeepInheritedBoldAndFallBackToDefaults() {
        val paint = TextPaint().apply { typeface = Typeface.DEFAULT_BOLD }
        // Italic is added on top of the inherited bold, giving BOLD_ITALIC. A "normal" style
        // leaves the existing SERIF instance in place.
        FontStyleSpan(TextStyle(fontStyle = "italic"), defaults).updateMeasureState(paint)
        assertEquals(Typeface.BOLD_ITALIC, paint.typeface.style)
        val kept = TextPaint().apply { typeface = Typeface.SERIF }
        FontStyleSpan(TextStyle(fontStyle = "normal"), defaults).updateMeasureState(kept)
        assertSame(Typeface.SERIF, kept.typeface)

        val code = TextPaint()
        // A textSize of 0 counts as unset and falls back to the default 14, while the explicit
        // colour 7 is used as is. The typeface is the shared cache entry under "monospace|0".
        TextStyleSpan(TextStyle(textSize = 0f, color = 7), defaults).updateDrawState(code)
        assertEquals(listOf(14f, 7), listOf(code.textSize, code.color))
        assertSame(TextStyle.typefaceCache["monospace|0"], code.typeface)

        // Building a FontIndexSpan for index 1 when that spec entry is null throws
        // NullPointerException.
        assertThrows(NullPointerException::class.java) {
            FontIndexSpan(1, textstyle.TextStyleConfig(arrayOf(textstyle.TextStyleConfig.Spec(10f, 1), null), arrayOf(null, null)))
        }
    }

    @Test
    fun highlightFillsFromTheSpanStartToTheLineEndWithinTheGlyphs() {
        val text = SpannableString("abcdefgh")
        val span = HighlightSpan(TextStyle(backgroundColor = 0xFFFFFF00.toInt()), defaults)
        text.setSpan(span, 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val rects = ArrayList<List<Float>>()
        val canvas = object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                rects.add(listOf(left, top, right, bottom))
            }
        }
        val paint = TextPaint()
        val metrics = paint.fontMetricsInt
        // The first line holds "abcd": the span starts at 2 and runs on past the line's end (right = 500).
        span.drawBackground(canvas, paint, 0, 500, 0, 30, 100, text, 0, 4, 0)
        // Start x is the width of "ab", the text before the span on this line. Top and bottom are
        // baseline 30 plus the font's ascent and descent, kept within the line's 0..100.
        val startX = paint.measureText("ab")
        assertEquals(listOf(startX, maxOf(0f, 30f + metrics.ascent), 500f, minOf(100f, 30f + metrics.descent)), rects.single())
        // The second line "efgh" (left = 10) continues the span, so its rectangle starts at the line's left edge.
        span.drawBackground(canvas, paint, 10, 500, 0, 30, 100, text, 4, 8, 1)
        assertEquals(listOf(10f, 10f + paint.measureText("efgh")), rects.last().let { listOf(it[0], it[2]) })
        val tp = TextPaint()
        // The style sets only a background colour, so updateDrawState gives the paint the default
        // text colour.
        span.updateDrawState(tp)
        assertEquals(defaults.defaultColor, tp.color)
    }
}

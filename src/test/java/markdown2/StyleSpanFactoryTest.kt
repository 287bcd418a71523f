/*
 * Checks the spans StyleSpanFactory builds for the arguments 0 and 2. With 0 it builds one bold
 * style span. With 2 it builds link spans whose foreground, underline and background depend on the
 * TextStyle and on overrides whose pattern matches the link's URL.
 */
package markdown2

import android.graphics.Typeface
import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import textstyle.StyleRange
import textstyle.TextStyle

@RunWith(RobolectricTestRunner::class)
class StyleSpanFactoryTest {
    @Test
    fun boldWithoutColourAndLinkWithAnOverride() {
        // The default TextStyle gives bold only the style span, with no colour span.
        val bold = StyleSpanFactory(0).createSpans(StyleRange(0, 1), TextStyle())
        assertEquals(listOf(StyleSpanPrimary::class.java), bold.map { it.javaClass })
        assertEquals(Typeface.BOLD, (bold[0] as StyleSpanPrimary).style)

        val style = TextStyle(
            foregroundDefault = 0xFF0000FF.toInt(),
            underline = true,
            backgroundColor = 0,
            overrides = listOf(TextStyle.LinkOverride(TextStyle.UrlPattern(Pattern.compile("x\\.com")), foreground = 0xFF00FF00.toInt())),
        )
        val link = StyleSpanFactory(2).createSpans(StyleRange(0, 1, "https://x.com"), style)
        // The URL matches the override's pattern, so the override's foreground replaces
        // foregroundDefault; underline adds an underline span, and a background of 0 adds no
        // background span.
        assertEquals(listOf(ForegroundSpanTertiary::class.java, UnderlineSpanPrimary::class.java), link.map { it.javaClass })
        assertEquals(0xFF00FF00.toInt(), (link[0] as ForegroundSpanTertiary).foregroundColor)
    }

    @Test
    fun linkWithoutMatchingOverrideKeepsTheDefaults() {
        val style = TextStyle(foregroundDefault = 7, underline = false, backgroundColor = 9)
        // A null URL matches no override, so foregroundDefault is kept; without underline, the
        // non-zero background adds a background span carrying colour 9.
        val link = StyleSpanFactory(2).createSpans(StyleRange(0, 1, null), style)
        assertEquals(listOf(ForegroundSpanTertiary::class.java, BackgroundSpanPrimary::class.java), link.map { it.javaClass })
        assertEquals(9, (link[1] as BackgroundSpanPrimary).backgroundColor)
    }
}

/*
 * Builds the character spans for one inline style, chosen by an integer code, and reports its
 * style type, its span classes and an empty merging config. createSpans and getSpanClasses switch
 * on the same code, so each class a branch may create is listed by the matching branch. Links take
 * their colours from the first URL override whose pattern matches.
 */
package markdown2

import android.graphics.Typeface
import android.text.style.CharacterStyle
import textstyle.StyleRange
import style.StyleType
import textstyle.TextStyle

internal class StyleSpanFactory(private val type: Int) : InlineSpanSource {

    /**
     * Codes 0 to 5 map in order to bold, italic, link, spoiler, strikethrough and underline.
     */
    override val spanType: StyleType = when (type) {
        0 -> StyleType.BOLD
        1 -> StyleType.ITALIC
        2 -> StyleType.LINK
        3 -> StyleType.SPOILER
        4 -> StyleType.STRIKETHROUGH
        5 -> StyleType.UNDERLINE
        else -> StyleType.BOLD
    }

    /**
     * Built once with defaults, so both style sets are empty and every call returns this same
     * object.
     */
    private val mergingConfig = StyleMergingConfig()

    override fun createSpans(range: StyleRange, textStyle: TextStyle): List<CharacterStyle> =
        when (type) {
            0 -> buildList {
                add(StyleSpanPrimary(Typeface.BOLD))
                textStyle.foregroundPrimary?.let { add(ForegroundSpanPrimary(it)) }
            }
            1 -> buildList {
                add(StyleSpanSecondary(Typeface.ITALIC))
                textStyle.foregroundSecondary?.let { add(ForegroundSpanSecondary(it)) }
            }
            2 -> {
                // The first override whose regex finds a match anywhere in the URL wins; a null
                // URL or a null pattern means no override.
                val matchedOverride = range.url?.let { url ->
                    textStyle.overrides.find { override ->
                        override.pattern?.regex?.matcher(url)?.find() == true
                    }
                }
                // Each value falls back on its own: an override with a foreground but a null
                // underline still uses the style's underline.
                val foreground = matchedOverride?.foreground ?: textStyle.foregroundDefault
                val underline = matchedOverride?.underline ?: textStyle.underline
                val background = matchedOverride?.background ?: textStyle.backgroundColor
                buildList {
                    add(ForegroundSpanTertiary(foreground))
                    if (underline) add(UnderlineSpanPrimary())
                    // A background of 0 adds no background span.
                    if (background != 0) add(BackgroundSpanPrimary(background))
                }
            }
            3 -> listOf(
                ForegroundSpanQuaternary(textStyle.quaternaryForeground),
                BackgroundSpanSecondary(textStyle.secondaryBackground)
            )
            4 -> listOf(StrikethroughSpanPrimary())
            else -> listOf(UnderlineSpanSecondary())
        }

    override fun getMergingConfig(): StyleMergingConfig = mergingConfig

    override fun getSpanClasses(): List<Class<out CharacterStyle>> = when (type) {
        0 -> listOf(StyleSpanPrimary::class.java, ForegroundSpanPrimary::class.java)
        1 -> listOf(StyleSpanSecondary::class.java, ForegroundSpanSecondary::class.java)
        2 -> listOf(
            ForegroundSpanTertiary::class.java,
            UnderlineSpanPrimary::class.java,
            BackgroundSpanPrimary::class.java
        )
        3 -> listOf(ForegroundSpanQuaternary::class.java, BackgroundSpanSecondary::class.java)
        4 -> listOf(StrikethroughSpanPrimary::class.java)
        else -> listOf(UnderlineSpanSecondary::class.java)
    }
}

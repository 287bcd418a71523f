/*
 * Each implementation names its StyleType, builds one range's spans from a TextStyle, and lists
 * its span classes and merge settings.
 */
package markdown2

import android.text.style.CharacterStyle
import style.StyleType
import textstyle.StyleRange
import textstyle.TextStyle

/** Supplies the spans of one inline markdown style. */
internal interface InlineSpanSource {
    val spanType: StyleType

    fun createSpans(range: StyleRange, textStyle: TextStyle): List<CharacterStyle>

    fun getMergingConfig(): StyleMergingConfig

    fun getSpanClasses(): List<Class<out CharacterStyle>>
}

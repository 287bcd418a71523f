package app.markdown.render

import android.graphics.Typeface

/**
 * Text style of one markdown element. A colour equal to unsetColor was not set; textColors are the
 * extra colours applied with the text colour.
 */
class TextStyle(
    val textSize: Float = 0f,
    val fontFamily: String = "",
    val fontWeight: Int = 400,
    val color: Int = 0xFF000000.toInt(),
    val fontStyle: String = "normal",
    val customFontFamily: String = "",
    val defaultTextColor: Int? = null,
    val textColors: IntArray = IntArray(0),
    val highlightColor: Int = UNSET,
    val backgroundColor: Int = 0,
) {
    val unsetColor: Int get() = UNSET

    /** The family's typeface in style (Typeface.BOLD, ITALIC...), cached per family and style. */
    fun typeface(style: Int, family: String): Typeface =
        typefaceCache.getOrPut("$family|$style") { Typeface.create(family, style) }

    companion object {
        const val UNSET = 0x00FFFFFE

        @JvmField
        val typefaceCache: MutableMap<String, Typeface> = HashMap()
    }
}

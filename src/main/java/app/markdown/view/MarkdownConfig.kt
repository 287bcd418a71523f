/*
 * Groups a markdown view's styles and options: the blockquote style is reached through
 * StyleConfig, and the press listener, render and segment options and copy options travel beside
 * it. Copying is enabled unless another CopyOptions is given.
 */
package app.markdown.view

import android.view.View

/** Styles and options of a markdown view and the blocks it builds. */
class MarkdownConfig(
    val styleConfig: StyleConfig,
    val pressListener: ((String) -> Unit)? = null,
    val renderOptions: Any? = null,
    val segmentOptions: Any? = null,
    val copyOptions: CopyOptions = CopyOptions(true),
) {
    class CopyOptions(val enabled: Boolean)

    class AdmonitionStyle(val color: Int, val backgroundColor: Int? = null)

    /**
     * Only the four sizes must be given; admonitions starts empty and backgroundColor null.
     */
    class BlockquoteStyle(
        val borderWidth: Float,
        val padding: Float,
        val gapWidth: Float,
        val titleFontSize: Float,
        val titleFontFamily: String = "",
        val borderColor: Int = 0xFF9E9E9E.toInt(),
        val marginTop: Float = 0f,
        val marginBottom: Float = 0f,
        val borderRadius: Float = 0f,
        val backgroundColor: Int? = null,
        val admonitions: Map<String, AdmonitionStyle> = emptyMap(),
        val textSize: Float = 16f,
        val textColor: Int = 0xFF000000.toInt(),
    )

    class StyleConfig(private val blockquote: BlockquoteStyle) {
        /**
         * Returns the same style object it was built with, never a copy.
         */
        fun blockquoteStyle(): BlockquoteStyle = blockquote
    }
}

package app.markdown.view

import android.content.Context
import android.graphics.Typeface
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Shows a code block. A long press opens its menu (copy the code, copy the block's markdown) unless
 * the menu is disabled or suppressed.
 */
class CodeBlockView(context: Context, val options: MarkdownConfig.CopyOptions) : FrameLayout(context) {
    class MenuTexts(val copyLabel: String, val documentLabel: String)

    var code = ""
    var language: String? = null
    var metadata: String? = null
    var suppressMenu = false
    var codeBlockPressEnabled = false
    var menuTexts = MenuTexts("Copy", "Copy as Markdown")
    private val codeText = TextView(context).apply { typeface = Typeface.MONOSPACE }

    init {
        addView(codeText)
        isLongClickable = true
        setOnLongClickListener(LongPressHandler(this, 0))
    }

    /** Shows the current code. */
    fun refresh() {
        codeText.text = code
        requestLayout()
    }
}

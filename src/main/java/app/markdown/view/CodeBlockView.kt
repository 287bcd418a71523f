package app.markdown.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.widget.FrameLayout
import app.text.MarkdownTextView
import app.text.span.CodeSpan
import app.util.copyCode

/**
 * Shows a code block, its text marked with a CodeSpan. A long press opens its menu (copy the code,
 * copy the block's markdown) unless the menu is disabled or suppressed.
 */
class CodeBlockView(context: Context, val options: MarkdownConfig.CopyOptions) : FrameLayout(context) {
    class MenuTexts(val copyLabel: String, val documentLabel: String)

    var code = ""
        set(value) {
            field = value
            show()
        }
    var language: String? = null
        set(value) {
            field = value
            show()
        }
    var metadata: String? = null
    var suppressMenu = false
    var codeBlockPressEnabled = false
    var menuTexts = MenuTexts("Copy", "Copy as Markdown")
    private val codeText = MarkdownTextView(context).apply { typeface = Typeface.MONOSPACE }

    init {
        addView(codeText)
        isLongClickable = true
        setOnLongClickListener(LongPressHandler(this, 0))
    }

    private fun show() {
        codeText.text = SpannableString(code).apply { setSpan(CodeSpan(code, language), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
    }

    /** Copies the plain code (the menu's Copy). */
    fun refresh() = copyCode(this, code, language)
}

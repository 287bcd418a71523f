package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.markdown.view.CodeBlockView

/** Copies a code block's code to the clipboard; empty code copies nothing. */
fun copyCode(view: CodeBlockView, code: String, language: String?) {
    if (code.isEmpty()) return
    val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("Code", code))
}

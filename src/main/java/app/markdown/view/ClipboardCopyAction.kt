/*
 * Runs a code-block action chosen by mode. Mode 0 calls refresh on the view, and any other mode
 * puts the result of CodeBlockNode.d on the clipboard under the label Code.
 */
package app.markdown.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.swmansion.enriched.markdown.utils.common.CodeBlockNode

class ClipboardCopyAction(private val view: CodeBlockView, private val mode: Int) :
  () -> Unit {
  override fun invoke() {
    when (mode) {
      0 -> view.refresh()
      else -> {
        val str = view
        // Empty code leaves the clipboard unchanged.
        if (str.code.length != 0) {
          val text =
            CodeBlockNode.d(
              str.code,
              str.language,
              str.metadata,
            )
          val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
          clipboard.setPrimaryClip(ClipData.newPlainText("Code", text))
        }
      }
    }
  }
}

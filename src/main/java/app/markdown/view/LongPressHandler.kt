/*
 * Handles long presses according to mode. Modes 0 and 1 treat the target as a CodeBlockView and
 * pass an ActionDispatcher to y_2.I. Any other mode treats it as a BlockView and passes a
 * CopyTextAction that holds the clipboard. The target must match the type its mode expects, or the
 * cast throws.
 */
package app.markdown.view

import actions.CopyTextAction
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.facebook.react.uimanager.y_2
import app.dispatch4.ActionDispatcher

class LongPressHandler(private val target: FrameLayout, private val mode: Int) :
  View.OnLongClickListener {
  override fun onLongClick(view: View): Boolean =
    when (mode) {
      0 ->
        (target as CodeBlockView).run {
          // Returning false when the options are disabled or the menu is suppressed leaves the
          // press unconsumed.
          if (options.enabled && !suppressMenu) {
            y_2.I(view, this, ActionDispatcher(this, 21))
            true
          } else {
            false
          }
        }
      1 ->
        (target as CodeBlockView).run {
          if (options.enabled && !suppressMenu) {
            y_2.I(view, this, ActionDispatcher(this, 21))
            true
          } else {
            false
          }
        }
      else ->
        (target as BlockView).run {
          if (!config.copyOptions.enabled) {
            false
          } else {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            y_2.I(view, this, CopyTextAction(20, this, clipboard))
            true
          }
        }
    }
}

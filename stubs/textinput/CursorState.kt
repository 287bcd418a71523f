// Stand-in for a text-input selection watcher (react-native-keyboard-controller's): its EditText, the receiver of selection changes, the last reported selection and height, and its pre-draw listener (ViewPreDrawListener kind 1; ActionInvoker case 24 removes it).
package textinput

import android.widget.EditText
import app.ui.predraw.ViewPreDrawListener

class CursorState(@JvmField val editText: Any, @JvmField val listener: Any) {
    var lastStart = -1
    var lastEnd = -1
    var lastHeight = -1

    @JvmField
    val preDrawListener = ViewPreDrawListener(this, 1)

    /** Starts watching: the listener runs before each draw of the EditText. */
    fun subscribe() = (editText as EditText).viewTreeObserver.addOnPreDrawListener(preDrawListener)
}

/*
 * Forwards every key event and meta-state reset to the shared qwertyKeyListener on FocusableField,
 * while reporting an input type kept in its own field. The type given to the system can therefore
 * change without replacing the key handling.
 */
package app.editor

import android.text.Editable
import android.text.method.KeyListener
import android.view.KeyEvent
import android.view.View

class EditorKeyListener : KeyListener {

    /**
     * Exposed to Java as a plain field; getInputType returns whatever was last written, 0 until
     * then.
     */
    @JvmField
    var inputType = 0

    override fun getInputType(): Int = inputType

    override fun onKeyDown(view: View, text: Editable, keyCode: Int, event: KeyEvent) =
        FocusableField.qwertyKeyListener.onKeyDown(view, text, keyCode, event)

    override fun onKeyUp(view: View, text: Editable, keyCode: Int, event: KeyEvent) =
        FocusableField.qwertyKeyListener.onKeyUp(view, text, keyCode, event)

    override fun onKeyOther(view: View, text: Editable, event: KeyEvent) =
        FocusableField.qwertyKeyListener.onKeyOther(view, text, event)

    override fun clearMetaKeyState(view: View, content: Editable, statesToClear: Int) =
        FocusableField.qwertyKeyListener.clearMetaKeyState(view, content, statesToClear)
}

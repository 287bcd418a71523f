/*
 * Makes an accessibility click put the caret after the last character and focus the editor, while
 * every other action goes to the superclass unchanged.
 */
package app.editor

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.facebook.react.uimanager.q_2

class EditorAccessibilityDelegate(
    private val editor: FocusableField,
    importantForAccessibility: Boolean,
    accessibilityMode: Int
) : q_2(editor, accessibilityMode, importantForAccessibility) {

    override fun g(host: View, action: Int, args: Bundle?): Boolean {
        if(action == AccessibilityNodeInfo.ACTION_CLICK) {
            // checkNotNull throws if the text is null; empty text leaves the selection as it is.
            val length = checkNotNull(editor.text).length
            if(length > 0) editor.setSelection(length)
            // The outcome of the focus request becomes the click's result.
            return editor.requestFocusInternal()
        }

        return super.g(host, action, args)
    }
}

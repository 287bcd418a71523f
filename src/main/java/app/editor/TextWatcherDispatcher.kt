/*
 * Passes the editor's text-change callbacks on to its textWatchers list, skipping them while
 * suppressWatchers is set; a null list means nothing is passed on.
 */
package app.editor

import android.text.Editable
import android.text.TextWatcher

class TextWatcherDispatcher(private val editor: FocusableField) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        if(!editor.suppressWatchers) editor.textWatchers?.forEach { it.afterTextChanged(editable) }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        if(!editor.suppressWatchers) editor.textWatchers?.forEach {
            it.beforeTextChanged(charSequence, start, count, after)
        }
    }

    /**
     * Unlike the other two callbacks, this one also remeasures content size and reapplies text
     * attributes after the watchers, and does so even while the watchers are suppressed.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        with(editor) {
            if(!suppressWatchers) textWatchers?.forEach {
                it.onTextChanged(charSequence, start, before, count)
            }

            onContentSizeChange()
            applyTextAttributes()
        }
    }
}

package app.editor

import android.content.Context
import android.text.TextWatcher
import android.text.method.QwertyKeyListener
import android.view.View
import android.widget.EditText

/**
 * The app's text input. Its text watchers are called through one TextWatcherDispatcher, which can
 * suppress them; keys go to the shared QWERTY listener; accessibility clicks and the selection
 * menu are handled by the editor's delegate and callback.
 */
open class FocusableField(context: Context) : EditText(context) {
    var contextMenuHidden = false
    var suppressWatchers = false
    var textWatchers: MutableList<TextWatcher>? = null

    /** Hears the content size after each change (width, height). */
    var contentSizeWatcher: ((Int, Int) -> Unit)? = null

    /** Text size to apply, NaN for the default. */
    var fontSize = Float.NaN

    init {
        super.addTextChangedListener(TextWatcherDispatcher(this))
        keyListener = EditorKeyListener().also { it.inputType = inputType }
        customSelectionActionModeCallback = ActionModeCallback(this, 0)
        accessibilityDelegate = EditorAccessibilityDelegate(this, false, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
    }

    override fun addTextChangedListener(watcher: TextWatcher) {
        (textWatchers ?: ArrayList<TextWatcher>().also { textWatchers = it }).add(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        textWatchers?.remove(watcher)
    }

    fun requestFocusInternal(): Boolean = super.requestFocus(View.FOCUS_DOWN, null)

    /** Takes the focus back, keeping the selection. */
    fun refocus() {
        requestFocusInternal()
    }

    fun onContentSizeChange() {
        contentSizeWatcher?.invoke(width, height)
    }

    fun applyTextAttributes() {
        if (!fontSize.isNaN()) textSize = fontSize
    }

    companion object {
        @JvmField
        val qwertyKeyListener: QwertyKeyListener = QwertyKeyListener.getInstanceForFullKeyboard()
    }
}

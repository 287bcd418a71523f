// Stand-in for AppCompat's SearchView: its text field, whose x flag asks to show the keyboard.
package androidx.appcompat.widget

import android.content.Context
import android.widget.AutoCompleteTextView

open class SearchView {
    open class SearchAutoComplete(context: Context) : AutoCompleteTextView(context) {
        @JvmField var x: Boolean = false
    }
}

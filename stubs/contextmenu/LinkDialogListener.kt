// Stand-in for react-native-enriched's link dialog button: sets a link with the typed URL over the captured range.
package contextmenu

import android.content.DialogInterface
import android.widget.EditText
import style.StyleType

class LinkDialogListener(private val input: EditText, private val controller: ContextMenuController, private val start: Int, private val end: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val url = input.text?.toString().orEmpty()
        if (url.isNotEmpty() && start < end) {
            controller.editText.spanApplier.applySpan(StyleType.LINK, start, end, url)
            controller.editText.onStylesChanged()
        }
    }
}

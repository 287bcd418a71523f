// Stand-in for AppCompat's AlertDialog.Builder with its params: builds a framework AlertDialog.
package dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

class DialogBuilder(private val context: Context) {
    class Params {
        var title: CharSequence? = null
        var view: View? = null
        var positiveButtonText: CharSequence? = null
        var positiveButtonListener: DialogInterface.OnClickListener? = null
        var negativeButtonText: CharSequence? = null
        var negativeButtonListener: DialogInterface.OnClickListener? = null
    }

    val params = Params()

    fun setTitle(title: CharSequence?): DialogBuilder = apply { params.title = title }

    fun setView(view: View?): DialogBuilder = apply { params.view = view }

    /**
     * Builds a framework android.app.AlertDialog, not AppCompat's, and sets only the title, the
     * view and the two buttons.
     */
    fun create(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(params.title)
        .setView(params.view)
        .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
        .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
        .create()
}

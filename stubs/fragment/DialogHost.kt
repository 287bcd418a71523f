// Stand-in for AndroidX DialogFragment as its view observer sees it.
package fragment

import android.app.Dialog
import android.view.View

open class DialogHost(@JvmField var showsDialog: Boolean = true, @JvmField var dialog: Dialog? = null, private val view: View? = null) {
    fun requireView(): View = view ?: throw IllegalStateException("Fragment did not return a View")
}

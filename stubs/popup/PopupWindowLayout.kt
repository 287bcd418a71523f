// Stand-in for Compose UI's popup layout: the popup window's view and its parent.
package popup

import android.content.Context
import android.view.View

open class PopupWindowLayout(context: Context, val parentView: View) : View(context) {
    open fun updatePosition() {}
}

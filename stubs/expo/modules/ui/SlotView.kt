// Stand-in for Expo UI's SlotView: a placeholder view that reports slot events.
package expo.modules.ui

import android.content.Context
import android.widget.FrameLayout

open class SlotView(context: Context) : FrameLayout(context) {
    @JvmField
    var onSlotEvent: Any? = null
}

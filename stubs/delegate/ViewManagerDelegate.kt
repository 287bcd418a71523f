// Stand-in for React Native's BaseViewManagerDelegate (renamed into `delegate`): applies the common view props through the manager.
package delegate

import android.view.View
import com.facebook.react.bridge.ColorPropConverter
import com.facebook.react.uimanager.BaseViewManager

open class ViewManagerDelegate(@JvmField val manager: Any?, @JvmField val kind: Int) {
    constructor(manager: BaseViewManager) : this(manager, 0)

    /** Props that no generated setter lists: the ones every RN view takes; others are ignored. */
    open fun setProperty(view: View, propName: String, value: Any?) {
        val viewManager = manager as BaseViewManager
        when (propName) {
            "opacity" -> viewManager.setOpacity(view, (value as Double?)?.toFloat() ?: 1f)
            "backgroundColor" -> viewManager.setBackgroundColor(view, ColorPropConverter.getColor(value, view.context) ?: 0)
            "elevation" -> viewManager.setElevation(view, (value as Double?)?.toFloat() ?: 0f)
            "zIndex" -> viewManager.setZIndex(view, (value as Double?)?.toFloat() ?: 0f)
            "testID" -> viewManager.setTestId(view, value as String?)
            "accessibilityLabel" -> viewManager.setAccessibilityLabel(view, value as String?)
        }
    }
}

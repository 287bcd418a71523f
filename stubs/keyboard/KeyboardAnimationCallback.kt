// Stand-in for react-native-keyboard-controller's KeyboardAnimationCallback: its view, context and keyboard state.
package keyboard

import android.view.View
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap

open class KeyboardAnimationCallback(@JvmField val view: View, @JvmField val reactContext: ReactContext, @JvmField val surfaceId: Int) {
    @JvmField var isVisible: Boolean = false
    @JvmField var height: Double = 0.0
    @JvmField var duration: Int = 0
    @JvmField var animation: Any? = null
    @JvmField var lastTarget: Int = -1
    @JvmField val pendingAnimations: MutableSet<Any?> = HashSet()

    /** The keyboard height in dp, from the view's IME insets. */
    open fun getKeyboardHeight(insets: Any?): Double = 0.0

    /**
     * getKeyboardHeight always gives 0.0 in this stub, unlike the library, which reads the IME
     * insets, so this is always false.
     */
    open fun isKeyboardVisible(): Boolean = getKeyboardHeight(null) > 0.0

    open fun resetState() {
        animation = null
    }

    open fun buildEventData(height: Double): WritableMap {
        val map = Arguments.createMap()
        map.putDouble("height", height)
        map.putInt("duration", duration)
        map.putDouble("timestamp", System.currentTimeMillis().toDouble())
        map.putInt("target", lastTarget)
        return map
    }
}

// Stand-in for react-native-keyboard-controller's event helpers: device events to JS and view events to the dispatcher.
package emitters

import com.facebook.react.bridge.ReactContext

object EventEmitter {
    /** The view events dispatched, in order (no UI manager here). */
    @JvmField val dispatched = ArrayList<Any?>()

    @JvmStatic
    fun emit(context: ReactContext, name: String, data: Any?) {
        context.emitDeviceEvent(name, data)
    }

    @JvmStatic
    fun dispatchEvent(context: ReactContext, event: Any?) {
        dispatched.add(event)
    }
}

// Stand-in for react-native-screens' screen lifecycle events (renamed into app.screenevents): one event class chosen by code.
package app.screenevents

import com.facebook.react.uimanager.events.Event

class ScreenEvent(surfaceId: Int, viewId: Int, val code: Int) : Event<ScreenEvent>(surfaceId, viewId) {
    override fun getEventName(): String = when (code) {
        10 -> "topAppear"
        11 -> "topDisappear"
        13 -> "topWillAppear"
        14 -> "topWillDisappear"
        else -> throw IllegalArgumentException("Unknown screen event code $code")
    }
}

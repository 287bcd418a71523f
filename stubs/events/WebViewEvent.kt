// Stand-in for react-native-webview's events (merged by kind): 8 is "topOpenWindow" with {targetUrl}.
package events

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class WebViewEvent(surfaceId: Int, viewId: Int, val data: WritableMap, val kind: Int, val coalesce: Boolean) :
    Event<WebViewEvent>(surfaceId, viewId) {
    /**
     * Only kind 8 has a name in this stub, and other kinds throw; each of react-native-webview's
     * own events has a name.
     */
    override fun getEventName(): String = when (kind) {
        8 -> "topOpenWindow"
        else -> throw IllegalArgumentException("Unknown WebView event kind $kind")
    }

    override fun getEventData(): WritableMap = data

    override fun canCoalesce(): Boolean = coalesce
}

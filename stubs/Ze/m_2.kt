// Stand-in for react-native-screens' search bar change event (obfuscated).
package Ze

import com.facebook.react.uimanager.events.Event

class m_2(surfaceId: Int, viewId: Int, val value: Int) : Event<m_2>(surfaceId, viewId) {
    override fun getEventName(): String = "topSearchBarChange"
}

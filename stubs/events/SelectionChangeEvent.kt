// Stand-in for react-native-enriched's selection event: the menu item, the selected text and range, each style's state, the paragraph and list states.
package events

import com.facebook.react.uimanager.events.Event

class SelectionChangeEvent(
    surfaceId: Int,
    viewId: Int,
    val itemText: String,
    val text: String,
    val start: Int,
    val end: Int,
    val bold: Boolean,
    val italic: Boolean,
    val underline: Boolean,
    val strikethrough: Boolean,
    val spoiler: Boolean,
    val link: Boolean,
    val paragraphState: String,
    val unorderedListActive: Boolean,
    val unorderedListLevel: Int,
    val orderedListActive: Boolean,
    val orderedListLevel: Int,
) : Event<SelectionChangeEvent>(surfaceId, viewId) {
    override fun getEventName(): String = "onContextMenuItemPress"
}

// Stand-in for react-native-enriched's event emitter: keeps the events it dispatches (no JS here); styleState tells a style's state over a selection.
package emitter

import com.facebook.react.uimanager.events.Event
import contextmenu.EnrichedEditText
import style.StyleType

class EventEmitter(val view: EnrichedEditText) {
    val dispatched = ArrayList<Event<*>>()

    fun getSurfaceId(): Int = -1

    fun dispatch(event: Event<*>) {
        dispatched.add(event)
    }

    companion object {
        /** Whether the style is on: over the whole selection, or at the caret. */
        @JvmStatic
        fun styleState(hasSelection: Boolean, store: EnrichedEditText.FormattingStore, start: Int, end: Int, emitter: EventEmitter, type: StyleType): Boolean =
            if (hasSelection) (start until end).all { store.findSpan(type, it) != null } else store.findSpan(type, start) != null
    }
}

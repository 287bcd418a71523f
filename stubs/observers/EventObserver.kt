// Stand-in for a state-event observer.
package observers

import model.StateEvent

fun interface EventObserver {
    fun onEvent(event: StateEvent)
}

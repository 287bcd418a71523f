// Stand-in for an Expo UI view that gives the event emitter for a transition key.
package events

interface TransitionHost {
    fun transition(key: Any?): EventEmitter
}

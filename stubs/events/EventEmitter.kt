// Stand-in for Expo's view event dispatcher: sends one payload to JS.
package events

fun interface EventEmitter {
    fun emit(payload: Any?)
}

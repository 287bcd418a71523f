// Stand-in for a Compose gesture handler.
package input

fun interface GestureHandler {
    fun onGesture()
}

// Stand-in for react-native-keyboard-controller's KeyboardTransitionEvent.
package transitions

data class KeyboardTransitionEvent(
    val surfaceId: Int,
    val viewId: Int,
    val eventName: String,
    val height: Double,
    val progress: Double,
    val duration: Int,
    val target: Int,
) {
    companion object {
        @JvmField
        val DEFAULT_EVENT: String = "topKeyboardMove"
    }
}

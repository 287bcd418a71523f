// Stand-in for a Compose/Expo UI switch state: whether it is on, and the callback that receives a new value.
package toggle

open class ToggleState(
    @JvmField var enabled: Boolean,
    @JvmField val onChanged: (Boolean) -> Unit,
) {
    /** Material 3 switch parts as the state's Saver reads them: the thumb animation and the target state. */
    @JvmField var animation = Animation(null, null)
    @JvmField var targetState = Target(enabled)

    fun currentTarget(): Boolean = targetState.value

    class Animation(@JvmField val thumbOffset: Any?, @JvmField val checkedProgress: Any?)

    class Target(@JvmField val value: Boolean)
}

/** A holder of a switch state. */
class ToggleStateHolder(@JvmField val state: ToggleState)

// Stand-in for a Compose/Expo UI switch state: whether it is on, and the callback that receives a new value.
package toggle

open class ToggleState(
    @JvmField var enabled: Boolean,
    @JvmField val onChanged: (Boolean) -> Unit,
)

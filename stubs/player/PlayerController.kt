// Stand-in for a player controller: enables or disables a handle.
package player

open class PlayerController {
    open fun setHandleEnabled(handle: Any?, enabled: Boolean) {}
}

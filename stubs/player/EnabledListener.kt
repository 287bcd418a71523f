// Stand-in for a player control's enabled-state listener.
package player

interface EnabledListener {
    fun setEnabled(isChecking: Boolean)
}

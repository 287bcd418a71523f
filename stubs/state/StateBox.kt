// Stand-in for a Compose state holder with its mode.
package state

enum class StateMode { PRIMARY, SECONDARY }

class StateBox(@JvmField val mode: StateMode)

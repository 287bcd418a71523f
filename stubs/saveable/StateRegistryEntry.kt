// Stand-in for a saved-state registry entry of a fragment.
package saveable

import fragments.HostFragment

class StateRegistryEntry(@JvmField val owner: HostFragment?)

// Stand-in for AndroidX SavedStateRegistryOwner: a LifecycleOwner.
package savedstate

import androidx.lifecycle.u_2

open class StateOwner : u_2 {
    private val registry = u_2.Registry()

    override fun l(): u_2.Registry = registry
}

// Stand-in for Compose's retained-values store that enters a composition once.
package managed

class ManagedValuesStore {
    @JvmField var disposed: Boolean = false
    @JvmField var entered: Boolean = false

    fun enter() {}
}

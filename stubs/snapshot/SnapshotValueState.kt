// Stand-in for Compose runtime's SnapshotMutableState: its value and b() its mutation policy.
package snapshot

class SnapshotValueState<T>(override var value: Any?, private val policy: state.MutationPolicy<T>) : state.ExternalLinkParams {
    fun b(): state.MutationPolicy<T> = policy
}

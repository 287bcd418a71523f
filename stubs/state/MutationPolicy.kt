// Stand-in for Compose runtime's SnapshotMutationPolicy.
package state

interface MutationPolicy<T>

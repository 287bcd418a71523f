// Stand-in for Compose runtime's IntState: an observable int value.
package state

interface IntState {
    fun snapshot(): Int
}

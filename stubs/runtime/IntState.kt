// Stand-in for Compose's IntState.
package runtime

interface IntState {
    val intValue: Int
}

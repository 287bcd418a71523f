// Stand-in for Compose's IntState: an observable int value (snapshot() reads it too).
package runtime

interface IntState {
    val intValue: Int

    fun snapshot(): Int = intValue
}

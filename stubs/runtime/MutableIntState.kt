// Stand-in for Compose's MutableIntState.
package runtime

class MutableIntState(override var intValue: Int = 0) : IntState {
    fun set(value: Int) {
        intValue = value
    }
}

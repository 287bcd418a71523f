// Stand-in for Compose's MutableIntState: g() reads the value, h() or set() writes it.
package runtime

class MutableIntState(override var intValue: Int = 0) : IntState, state.Cell {
    var value: Int
        get() = intValue
        set(v) {
            intValue = v
        }

    fun set(value: Int) {
        intValue = value
    }

    override fun g(): Int = intValue

    fun h(newValue: Int) = set(newValue)
}

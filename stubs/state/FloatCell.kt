// Stand-in for Compose runtime's MutableFloatState: g() (or floatValue()) reads the value, h() writes it.
package state

class FloatCell(@JvmField var value: Float) : Cell {
    override fun g(): Float = value

    fun h(newValue: Float) {
        value = newValue
    }

    fun floatValue(): Float = value
}

// Stand-in for Compose runtime's MutableFloatState: g() reads the value.
package state

class FloatCell(@JvmField var value: Float) : Cell {
    override fun g(): Float = value
}

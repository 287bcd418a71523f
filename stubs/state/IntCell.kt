// Stand-in for Compose runtime's MutableIntState: g() reads the value.
package state

class IntCell(@JvmField var value: Int) : Cell {
    override fun g(): Int = value
}

// Stand-in for Compose runtime's primitive state cells: g() reads the value.
package state

interface Cell {
    fun g(): Any?
}

class CellPair(@JvmField val b: Cell, @JvmField val c: Cell)

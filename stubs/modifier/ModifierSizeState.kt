// Stand-in for a Compose foundation state saved as two cells (d.b, d.c).
package modifier

class ModifierSizeState(@JvmField val d: state.CellPair)

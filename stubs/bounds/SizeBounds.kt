// Stand-in for a Compose foundation state saved as two cells (e.b, e.c).
package bounds

class SizeBounds(@JvmField val e: state.CellPair)

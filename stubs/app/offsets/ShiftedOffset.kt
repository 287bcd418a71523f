// Stand-in for the library's offset shifted by a delta.
package app.offsets

data class ShiftedOffset(val delta: Int, val base: Offset) : Offset

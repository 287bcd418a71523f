// Stand-in for Compose's DpOffset: an x, y offset in dp.
package unit

data class DpOffset(val x: Dp, val y: Dp)

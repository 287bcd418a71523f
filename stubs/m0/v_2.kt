// Stand-in for a layout placement block (obfuscated): places the child at (left, top).
package m0

data class v_2(val placeable: g1.Placeable, val x: Float, val y: Float)

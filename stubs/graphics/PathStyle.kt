// Stand-in for Compose's DrawStyle (Fill or Stroke with a width).
package graphics

data class PathStyle(val strokeWidth: Float = 0f)

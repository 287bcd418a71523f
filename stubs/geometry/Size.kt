// Stand-in for Compose's Size: a width and a height in pixels.
package geometry

data class Size(val width: Float, val height: Float)

// Stand-in for a scroll-capture rectangle (left, top, right, bottom).
package app.geometry

data class CaptureRect(val left: Int, val top: Int, val right: Int, val bottom: Int)

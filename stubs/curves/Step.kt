// Stand-in for a motion-curve step: a clamped point and how long it lasts.
package curves

data class Step(val x: Float, val y: Float, val duration: Long)

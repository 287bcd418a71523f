// Stand-in for Compose's Velocity: pixels per second on both axes.
package androidx.compose.ui.unit

data class Velocity(val x: Float, val y: Float) {
    operator fun times(operand: Float): Velocity = Velocity(x * operand, y * operand)
}

// Stand-in for Compose's one-axis VelocityTracker1D; no samples are fed here, so the velocity is 0.
package axis

class AxisTracker {
    fun calculate(maximumVelocity: Float): Float = 0f
}

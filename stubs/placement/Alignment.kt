// Stand-in for Compose's BiasAlignment: horizontal and vertical bias from -1 (start/top) to 1 (end/bottom).
package placement

import kotlin.math.roundToInt
import unit.LayoutDirection

data class Alignment(val horizontalBias: Float, val verticalBias: Float) {
    /** The offset of a child of [w]x[h] in a box of [boxW]x[boxH]: x high, y low. */
    fun align(w: Int, h: Int, boxW: Int, boxH: Int, layoutDirection: LayoutDirection): Pair<Int, Int> {
        val bias = if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -horizontalBias
        val x = ((boxW - w) / 2f * (1 + bias)).roundToInt()
        val y = ((boxH - h) / 2f * (1 + verticalBias)).roundToInt()
        return x to y
    }

    companion object {
        val TopStart = Alignment(-1f, -1f)
        val Center = Alignment(0f, 0f)
    }
}

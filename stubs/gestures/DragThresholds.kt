// Stand-in for Compose foundation's fling thresholds.
package gestures

import androidx.compose.ui.unit.Dp

object DragThresholds {
    val lower = Dp(1f)
    val upper = Dp(8f)
}

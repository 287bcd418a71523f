// Stand-in for Compose foundation's draggable node: its direction and fling.
package gestures

import androidx.compose.foundation.gestures.Orientation

interface DragNode {
    val orientation: Orientation

    fun isReverseDirection(): Boolean

    suspend fun fling(velocity: Float)
}

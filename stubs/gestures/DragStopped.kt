// Stand-in for Compose foundation's drag-stopped event.
package gestures

import androidx.compose.ui.unit.Velocity

class DragStopped(val velocity: Velocity, val reverseDirection: Boolean = false)

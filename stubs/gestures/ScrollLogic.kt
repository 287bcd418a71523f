// Stand-in for Compose foundation's scrolling logic.
package gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.unit.Velocity

/**
 * Scrolls under a priority; settles flings.
 */
interface ScrollLogic {
    suspend fun scroll(priority: MutatePriority, block: suspend (Any?) -> Unit)

    suspend fun settle(velocity: Velocity, flingEnabled: Boolean)
}

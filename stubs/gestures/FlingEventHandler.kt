// Stand-in for Compose foundation's fling-event handler: its event channel and handling.
package gestures

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel

interface FlingEventHandler {
    val events: ReceiveChannel<Any?>
    val density: Any?
    val scrollLogic: Any?
    var job: Job?

    suspend fun handle(logic: ScrollLogic, event: Any?, lowerThreshold: Float, upperThreshold: Float)
}

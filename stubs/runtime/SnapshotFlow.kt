// Stand-in for the flow of Compose's snapshotFlow: emits the block's current value once to a collector.
package runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class SnapshotFlow(private val block: () -> Any?) {
    /** collect */
    fun a(collector: FlowCollector<Any?>, completion: Continuation<Any?>): Any? =
        (suspend { collector.emit(block()) }).startCoroutineUninterceptedOrReturn(completion)
}

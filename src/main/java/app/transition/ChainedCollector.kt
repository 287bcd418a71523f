package app.transition

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Passes each value on to [downstream], counting the values passed in [count]. */
class ChainedCollector(
    @JvmField val kind: Int,
    @JvmField val count: Ref.IntRef,
    @JvmField val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        count.element++
        downstream.emit(value)
    }
}

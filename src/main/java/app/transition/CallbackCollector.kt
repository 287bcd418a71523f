package app.transition

import kotlinx.coroutines.flow.FlowCollector

/** Hands every collected value to [callback]; [kind] names the collection it serves (1 to 4). */
class CallbackCollector(
    @JvmField val callback: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback.invoke(value)
    }
}

package app.iap

import Ml.f0_2
import android.content.Context
import host.HostController
import host.HostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import observable.ObservableState
import kotlin.jvm.internal.Ref

/** Collects the state's changes: a value that differs from the last seen one replaces it and goes to [handler]. */
class TimeoutStateAction(
    val controller: HostController,
    val state: ObservableState,
    val lastValue: Ref.ObjectRef<Any?>,
    val flow: f0_2,
    val context: Context,
    val hostState: HostState,
    val handler: TimeoutHandler,
    val options: TimeoutOptions,
    val scope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val previous = lastValue.element
        if (previous == value) return
        lastValue.element = value
        handler.onStateChanged(previous, value)
    }
}

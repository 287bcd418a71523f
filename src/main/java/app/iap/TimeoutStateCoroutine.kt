package app.iap

import Ml.f0_2
import Ml.h
import android.content.Context
import host.HostController
import host.HostState
import kotlinx.coroutines.CoroutineScope
import observable.ObservableState
import kotlin.jvm.internal.Ref

/**
 * Follows the changes of [state] and passes each one, together with the last seen value, to a [TimeoutStateAction].
 */
class TimeoutStateCoroutine(
    val state: ObservableState,
    val controller: HostController,
    val flow: f0_2,
    val context: Context,
    val hostState: HostState,
    val handler: TimeoutHandler,
    val options: TimeoutOptions,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Seeded with the value at start, so the first change is compared against it. The Ref lets
        // the action update it.
        val lastValue = Ref.ObjectRef<Any?>()
        lastValue.element = state.value
        h(
            state.changes,
            TimeoutStateAction(controller, state, lastValue, flow, context, hostState, handler, options, scope)
        )
    }
}

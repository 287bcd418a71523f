// Stand-in for expo-app-metrics' session shared object: the session's coroutine scope.
package expo.modules.appmetrics.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class SessionSharedObject(
    @JvmField val d: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) {
    /** The session id. */
    @JvmField var x: String = java.util.UUID.randomUUID().toString()

    /** The log events stored for this session. */
    @JvmField val logs: MutableList<Any?> = java.util.Collections.synchronizedList(mutableListOf())

    /** Stores log events (suspend; done at once). */
    fun T(events: List<*>, continuation: kotlin.coroutines.Continuation<*>): Any? {
        logs.addAll(events)
        return Unit
    }
}

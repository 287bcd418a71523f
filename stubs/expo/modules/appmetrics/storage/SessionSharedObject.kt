// Stand-in for expo-app-metrics' session shared object: the session's id (x), type (e), start time (y), its coroutine scope, its store and what it receives.
package expo.modules.appmetrics.storage

import O.m_2
import android.support.v4.media.session.b_2
import app.metrics3.LogEntity
import app.metrics3.MetricsRepository
import app.metrics3.MetricsSuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class SessionSharedObject(
    /** The store the session's logs are written to. */
    @JvmField val repository: MetricsRepository,
    @JvmField val d: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) {
    /** The session id. */
    @JvmField var x: String = java.util.UUID.randomUUID().toString()

    /** The session type. */
    @JvmField var e: String = "main"

    /** When the session started (ISO-8601). */
    @JvmField var y: String = isotime.IsoDates.now()

    /** Whether the session is in the foreground. */
    @Volatile var active: Boolean = false

    /** The metrics recorded for this session. */
    @JvmField val metrics: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Lets one call of [T] store its events at a time, so no two see the session unrecorded. */
    private val storing = Mutex()

    /**
     * Stores every log event (suspend) under this session's id: while the session is not yet recorded, the app's
     * MetricsSuspendLambda records it with the event; later events are stamped by MetricsRepository.assignSession
     * and inserted by the log DAO, as that class inserts its entry.
     */
    @Suppress("UNCHECKED_CAST")
    fun T(events: List<*>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend {
            storing.withLock {
                for (event in events) {
                    if (repository.findSession(x) == null) {
                        MetricsSuspendLambda(repository, x, null, event as LogEntity)()
                    } else {
                        val logDao = repository.database.logDao()
                        b_2.I(logDao.db, false, true, m_2(8, logDao, MetricsRepository.assignSession(x, listOf(event as LogEntity))))
                    }
                }
            }
        }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    /** The session comes to the foreground. */
    fun l0() {
        active = true
    }

    /** The session goes to the background. */
    fun o0() {
        active = false
    }

    /** Subscribes the session to recorded metrics: each one is kept in [metrics]. */
    fun Y(listeners: MutableList<(Map<String, Any?>) -> Unit>) {
        listeners.add { metric -> metrics.add(metric) }
    }
}

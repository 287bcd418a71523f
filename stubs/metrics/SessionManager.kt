// Stand-in for expo-app-metrics' session manager: the current session once it is ready.
package metrics

import expo.modules.appmetrics.MetricsSession
import kotlinx.coroutines.CompletableDeferred

class SessionManager(private val current: MetricsSession) {
    val ready = CompletableDeferred<Unit>()

    suspend fun awaitReady() = ready.await()

    fun session(): MetricsSession = current
}

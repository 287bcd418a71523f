// Stand-in for Compose Material's ripple interaction collector (a coroutine body that is only launched here; plain).
package jobs

import kotlinx.coroutines.CoroutineScope

class ConnectionAction(val node: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

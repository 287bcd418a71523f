// Stand-in for expo-audio's status-update coroutine step.
package steps

import kotlinx.coroutines.CoroutineScope

class UpdateStep(val scope: Any?, val item: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

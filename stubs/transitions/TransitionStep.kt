// Stand-in for expo-audio's recorder transition coroutine step.
package transitions

import kotlinx.coroutines.CoroutineScope

class TransitionStep(val scope: Any?, val handler: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

// Stand-in for an Expo module coroutine body chosen by kind (plain here).
package modulestate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ModuleTask(
    @JvmField val kind: Int,
    @JvmField val state: ModuleState?,
    @JvmField val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

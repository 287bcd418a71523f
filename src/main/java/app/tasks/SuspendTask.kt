package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Several coroutine bodies merged into one suspend lambda; [kind] picks the body that runs on
 * [target]. [completion] is the continuation slot of the compiled lambda and is not used here.
 * Kind 17 is the app-metrics session job that DispatchingSupplier kind 18 launches on the
 * session's scope. Nothing in the project says what that job does, so it completes at once.
 */
class SuspendTask(
    val target: Any?,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

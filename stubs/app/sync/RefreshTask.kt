// Stand-in for the library's refresh coroutine body; it does nothing here (plain).
package app.sync

import kotlinx.coroutines.CoroutineScope

class RefreshTask(
    private val controller: SyncController,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

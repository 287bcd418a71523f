// Stand-in for expo-audio's coroutine that delivers one recorded chunk to JS.
package audiostream

import kotlinx.coroutines.CoroutineScope

class ChunkWriter(
    val stream: Any?,
    val data: Any?,
    val trackFlags: Int,
    val silenceThreshold: Float,
    val timestamp: Double,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

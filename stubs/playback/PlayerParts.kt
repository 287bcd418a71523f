// Stand-in for expo-video's player owner, handle and release task.
package playback

interface PlayerHandle

open class PlayerOwner(val playerRef: java.lang.ref.WeakReference<Any?>) {
    var released = false

    fun release() {
        released = true
    }
}

class PlayerTask(val player: Any?, val completion: Any?, val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

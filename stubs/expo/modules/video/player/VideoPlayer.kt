// Stand-in for expo-video's VideoPlayer: its source field (U) and the call that prepares it (u0).
package expo.modules.video.player

open class VideoPlayer {
    @JvmField
    var U: Any? = null

    var prepared: Any? = null

    open fun u0() {
        prepared = U
    }

    /** The player's coroutine owner (y), if it is still alive; none here. */
    open fun y(): Owner? = null

    class Owner(val scope: kotlinx.coroutines.CoroutineScope)

    /** Sends a player event to its listeners (w0). */
    val events = ArrayList<Any?>()

    open fun w0(event: Any?) {
        events.add(event)
    }
}

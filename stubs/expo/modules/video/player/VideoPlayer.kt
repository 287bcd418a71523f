// Stand-in for expo-video's VideoPlayer: its source field (U) and the call that prepares it (u0).
package expo.modules.video.player

open class VideoPlayer {
    @JvmField
    var U: Any? = null

    var prepared: Any? = null

    open fun u0() {
        prepared = U
    }
}

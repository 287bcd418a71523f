// Stand-in for expo-video's VideoView (plain; c() is an obfuscated player-weak-reference filter).
package expo.modules.video

class VideoView {
    companion object {
        @JvmStatic
        fun c(holder: video.PlayerHolder, reference: java.lang.ref.WeakReference<*>): Any? = null
    }
}

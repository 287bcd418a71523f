// Stand-in for expo-video's playback delegate: the listener told of video size changes.
package playback

import format.VideoSize

class PlaybackDelegate(@JvmField val sizeListener: SizeListener) {
    fun interface SizeListener {
        fun onVideoSizeChanged(size: VideoSize)
    }
}

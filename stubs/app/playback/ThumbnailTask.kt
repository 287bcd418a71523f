// Stand-in for expo-video's thumbnail loader: the frame nearest to a time, read from the retriever.
package app.playback

import android.media.MediaMetadataRetriever
import expo.modules.video.records.VideoThumbnailOptions
import kotlin.time.Duration

object ThumbnailTask {
    @JvmStatic
    suspend fun load(retriever: MediaMetadataRetriever, time: Duration, options: VideoThumbnailOptions): Any? =
        retriever.getFrameAtTime(time.inWholeMicroseconds, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
}

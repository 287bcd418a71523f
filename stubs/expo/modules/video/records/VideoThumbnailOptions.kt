// Stand-in for expo-video's thumbnail options record: the largest width and height of a thumbnail.
package expo.modules.video.records

data class VideoThumbnailOptions(val maxWidth: Int? = null, val maxHeight: Int? = null)

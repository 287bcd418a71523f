// Stand-in for expo-video's VideoSource record.
package expo.modules.video.records

data class VideoSource(val uri: String? = null)

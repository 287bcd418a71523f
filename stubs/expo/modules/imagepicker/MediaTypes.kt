// Stand-in for expo-image-picker's MediaTypes option: which media the picker offers.
package expo.modules.imagepicker

enum class MediaTypes {
    IMAGES,
    VIDEOS,
    ALL;

    /** The camera intent action for these media: video capture for videos only, else image capture. */
    fun toCameraIntentAction(): String =
        if (this == VIDEOS) "android.media.action.VIDEO_CAPTURE" else "android.media.action.IMAGE_CAPTURE"
}

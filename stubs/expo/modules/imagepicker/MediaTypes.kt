// Stand-in for expo-image-picker's MediaTypes option: which media the picker offers.
package expo.modules.imagepicker

enum class MediaTypes {
    IMAGES,
    VIDEOS,
    ALL,
}

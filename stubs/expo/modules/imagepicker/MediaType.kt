// Stand-in for expo-image-picker's MediaType: the kind of a picked asset.
package expo.modules.imagepicker

enum class MediaType {
    IMAGE,
    VIDEO,
}

// Stand-in for expo-image-picker's CameraType option.
package expo.modules.imagepicker

enum class CameraType {
    BACK,
    FRONT,
}

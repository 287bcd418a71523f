// Stand-in for expo-image-picker's ImagePickerResponse: the picked assets, or canceled.
package expo.modules.imagepicker

data class ImagePickerResponse(
    val canceled: Boolean,
    val assets: List<ImagePickerAsset>?,
)

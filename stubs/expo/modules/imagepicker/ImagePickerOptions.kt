// Stand-in for expo-image-picker's ImagePickerOptions: the options JS passes to the picker.
package expo.modules.imagepicker

import java.io.Serializable

/**
 * Unlike the library's record, this stub has no allowsEditing or aspect.
 */
class ImagePickerOptions : Serializable {
    var quality: Double = 1.0
    var base64: Boolean = false
    var exif: Boolean = false
    var allowsMultipleSelection: Boolean = false
    var selectionLimit: Int = 0
    var legacy: Boolean = false
    var nativeMediaTypes: MediaTypes = MediaTypes.IMAGES
    var orderedSelection: Boolean = false
    var defaultTab: DefaultTab = DefaultTab.PHOTOS
    var cameraType: CameraType = CameraType.BACK
    var videoMaxDuration: Int = 0
}

// Stand-in for expo-image-picker's ImagePickerAsset: one picked asset as returned to JS.
package expo.modules.imagepicker

import android.os.Bundle

data class ImagePickerAsset(
    val assetId: String? = null,
    val type: MediaType? = MediaType.IMAGE,
    val uri: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val fileName: String? = null,
    val fileSize: Long? = null,
    val mimeType: String? = null,
    val base64: String? = null,
    val exif: Bundle? = null,
    val duration: Int? = null,
    val rotation: Int? = null,
)

// Stand-in for CanHub's CropImageView: the fields its workers set when a decode or crop finishes.
package com.canhub.cropper

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri

open class CropImageView {
    /** Running crop job. */
    @JvmField var u0: Any? = null
    /** Running decode job. */
    @JvmField var t0: Any? = null
    /** OnCropImageCompleteListener. */
    @JvmField var k0: Any? = null
    /** OnSetImageUriCompleteListener. */
    @JvmField var j0: Any? = null
    /** Degrees rotated, flipped horizontally, flipped vertically. */
    @JvmField var P: Int = 0
    @JvmField var R: Boolean = false
    @JvmField var S: Boolean = false

    var cropPoints: FloatArray = FloatArray(8)
    var cropRect: Rect? = null
    var wholeImageRect: Rect? = null
    var rotatedDegrees: Int = 0
    var bitmap: Bitmap? = null
    var imageUri: Uri? = null
    var progressUpdates = 0

    /** Updates the progress bar. */
    fun h() {
        progressUpdates++
    }

    /** setBitmap: shows the decoded bitmap. */
    fun f(bitmap: Bitmap?, resId: Int, uri: Uri?, sampleSize: Int, degreesRotated: Int) {
        this.bitmap = bitmap
        this.imageUri = uri
    }

    /** Loads the image at the uri (plain: remembered as the image uri). */
    fun setImageUriAsync(uri: Uri?) {
        imageUri = uri
    }
}

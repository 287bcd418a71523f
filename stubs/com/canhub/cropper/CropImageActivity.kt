// Stand-in for CanHub's CropImageActivity: its options (g0), its view (h0), the picked uri (f0), result delivery (z), cancel (A) and crop start (w).
package com.canhub.cropper

import android.graphics.Rect
import android.net.Uri

open class CropImageActivity {
    class Options {
        /** Initial crop window rectangle. */
        @JvmField var C0: Rect? = null
        /** Initial rotation. */
        @JvmField var D0: Int = 0
        /** Skip editing: crop at once. */
        @JvmField var M0: Boolean = false
    }

    @JvmField var g0 = Options()
    @JvmField var h0: CropImageView? = null

    /** The picked image's uri. */
    @JvmField var f0: Uri? = null

    var cancelled = false

    /** setResultCancel: the crop ends without a result. */
    fun A() {
        cancelled = true
    }
    var result: Triple<Uri?, Exception?, Int>? = null
    var cropsStarted = 0

    /** setResult. */
    fun z(uri: Uri?, error: Exception?, sampleSize: Int) {
        result = Triple(uri, error, sampleSize)
    }

    /** cropImage. */
    fun w() {
        cropsStarted++
    }
}

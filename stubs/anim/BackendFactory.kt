// Stand-in for Fresco's animated-drawable backend factory.
package anim

import android.graphics.Rect
import animresult.ImageResult

interface BackendFactory {
    fun createBackend(imageResult: ImageResult, bounds: Rect): FrameBackend
}

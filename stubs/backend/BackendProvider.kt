// Stand-in for Fresco's AnimatedDrawableBackendProvider.
package backend

import android.graphics.Rect
import animatedimage.AnimatedResult

interface BackendProvider {
    fun createAnimationBackend(result: AnimatedResult, bounds: Rect): AnimatedBackend
}

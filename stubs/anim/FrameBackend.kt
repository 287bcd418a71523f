// Stand-in for Fresco's animated-drawable backend: the decoded image it draws frames of.
package anim

import android.graphics.Rect
import animresult.ImageResult

class FrameBackend(@JvmField val util: Any?, @JvmField val image: ImageResult, @JvmField val bounds: Rect, @JvmField val downscale: Boolean)

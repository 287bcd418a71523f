// Stand-in for Fresco's AnimationBackend for one animated image.
package backend

import android.graphics.Rect

class AnimatedBackend(val support: Any?, val result: Any?, val bounds: Rect, val downscale: Boolean)

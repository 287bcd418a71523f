// Stand-in for CanHub's decode result: a uri, b bitmap, c sample size, d degrees rotated, e/f flips, g error.
package W5

import android.graphics.Bitmap
import android.net.Uri

class c_2(
    @JvmField val a: Uri?,
    @JvmField val b: Bitmap?,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Boolean,
    @JvmField val f: Boolean,
    @JvmField val g: Exception?,
)

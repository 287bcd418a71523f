// Stand-in for CanHub's crop result: a the bitmap, b the uri, c the error, d the sample size.
package W5

import android.graphics.Bitmap
import android.net.Uri

class a_2(@JvmField val a: Bitmap?, @JvmField val b: Uri?, @JvmField val c: Exception?, @JvmField val d: Int)

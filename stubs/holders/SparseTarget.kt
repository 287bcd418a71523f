// Stand-in for the receiver of a forwarded sparse array.
package holders

import android.util.LongSparseArray

class SparseTarget {
    @JvmField var array: LongSparseArray<*>? = null
}

// Stand-in for a library's sparse-array forwarding: the target keeps the array.
package sparse

import android.util.LongSparseArray
import holders.SparseTarget

object SparseDispatch {
    @JvmStatic
    fun forward(target: SparseTarget, array: LongSparseArray<*>) {
        target.array = array
    }
}

// Stand-in for Media3's Util.binarySearchFloor: the index of the first element at (inclusive) or the last below the value, kept in bounds.
package mediautil

object ArrayUtil {
    @JvmStatic
    fun binarySearchFloor(array: LongArray, value: Long, inclusive: Boolean): Int {
        var index = java.util.Arrays.binarySearch(array, value)
        if (index < 0) {
            index = -(index + 2)
        } else {
            while (--index >= 0 && array[index] == value) {}
            if (inclusive) index++
        }
        return maxOf(0, index)
    }
}

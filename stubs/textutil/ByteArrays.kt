// Stand-in for a byte-array helper: copies each array.
package textutil

object ByteArrays {
    @JvmStatic
    fun deepCopy(arrays: Array<ByteArray?>): Array<ByteArray?> = Array(arrays.size) { arrays[it]?.copyOf() }
}

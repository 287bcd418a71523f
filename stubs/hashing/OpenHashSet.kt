// Stand-in for Compose's MutableScatterSet storage: elements plus metadata bytes (below 0x80 = occupied).
package hashing

class OpenHashSet(@JvmField var elements: Array<Any?> = arrayOfNulls(7), @JvmField var metadata: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f80L, -1L)) {
    fun clear() {
        elements.fill(null)
        metadata = LongArray(metadata.size) { -0x7f7f7f7f7f7f7f80L }
        if (metadata.size > 1) metadata[metadata.size - 1] = -1L
    }
}

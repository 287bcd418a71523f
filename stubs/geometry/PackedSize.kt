// Stand-in for Compose's Size: width and height floats packed in one long.
package geometry

class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        /** True when width or height is at most 0. */
        @JvmStatic
        fun isEmpty(packed: Long): Boolean =
            java.lang.Float.intBitsToFloat((packed ushr 32).toInt()) <= 0f || java.lang.Float.intBitsToFloat(packed.toInt()) <= 0f
    }
}

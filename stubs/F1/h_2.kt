// Stand-in for Compose's DpSize: width and height in dp packed in a Long (width in the high 32 bits).
package F1

data class h_2(@JvmField val a: Long) {
    companion object {
        /** width */
        @JvmStatic
        fun c(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        /** height */
        @JvmStatic
        fun d(packed: Long): Float = Float.fromBits(packed.toInt())

        /** height, as Glance's translation reads it */
        @JvmStatic
        fun b(packed: Long): Float = d(packed)
    }
}

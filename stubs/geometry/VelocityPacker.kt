// Stand-in for Compose's Velocity: two floats packed into a Long (x high, y low).
package geometry

object VelocityPacker {
    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

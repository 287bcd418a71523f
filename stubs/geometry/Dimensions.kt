// Stand-in for Compose's Size.getDistance: the diagonal of a packed size (width high, height low float bits).
package geometry

object Dimensions {
    @JvmStatic
    fun distance(size: Long): Float {
        val w = Float.fromBits((size ushr 32).toInt())
        val h = Float.fromBits(size.toInt())
        return kotlin.math.sqrt(w * w + h * h)
    }
}

// Stand-in for Compose's RoundRect: bounds with four corner radii (each a CornerRadius packed into a Long: x high, y low).
package geometry

data class DrawArgs(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftRadius: Long,
    val topRightRadius: Long,
    val bottomRightRadius: Long,
    val bottomLeftRadius: Long,
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}

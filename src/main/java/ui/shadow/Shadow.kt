/*
 * Immutable description of a drop shadow with value equality. The primary constructor clamps alpha
 * into 0..1, so 1.5 becomes 1. It also folds a SolidColor brush into color and leaves brush null.
 * The secondary constructor makes a color-only shadow and turns the unspecified color into black.
 * equals, hashCode and toString cover the same seven properties.
 */
package ui.shadow

import graphics.BlendMode
import graphics.Brush
import graphics.Color
import graphics.SolidColor
import unit.Dp
import unit.DpOffset

class Shadow(
    val radius: Dp,
    val spread: Dp,
    val offset: DpOffset,
    color: Color,
    brush: Brush?,
    alpha: Float,
    val blendMode: BlendMode
) {
    /**
     * Assigned in init, because its value depends on whether brush is a SolidColor.
     */
    val color: Color
    val brush: Brush?
    val alpha: Float = alpha.coerceIn(0f, 1f)

    /**
     * Factory constructor for creating a solid color Shadow
     */
    constructor(
        radius: Dp,
        color: Color,
        spread: Dp,
        offset: DpOffset,
        alpha: Float,
        blendMode: BlendMode
    ) : this(
        radius = radius,
        spread = spread,
        offset = offset,
        // 16 is the packed value of an unspecified color
        color = if (color.value == 16UL) Color.Black else color,
        brush = null,
        alpha = alpha,
        blendMode = blendMode
    )

    /**
     * Example: color A with brush SolidColor(B) yields color B and brush null. The color argument
     * is dropped, and the result equals a shadow built with color B and no brush.
     */
    init {
        if (brush is SolidColor) {
            // a solid brush is kept as a plain color
            this.color = brush.value
            this.brush = null
        } else {
            this.color = color
            this.brush = brush
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow) {
            return false
        }
        return radius == other.radius &&
                spread == other.spread &&
                offset == other.offset &&
                alpha == other.alpha &&
                blendMode == other.blendMode &&
                color == other.color &&
                brush == other.brush
    }

    /**
     * Uses the same fields as equals, with a null brush contributing 0.
     */
    override fun hashCode(): Int {
        var result = radius.hashCode()
        result = 31 * result + spread.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Shadow(radius=$radius, " +
                "spread=$spread, " +
                "offset=${offset.toString()}, " +
                "alpha=$alpha, " +
                "blendMode=$blendMode, " +
                "color=$color, " +
                "brush=$brush)"
    }
}

/*
 * Keeps a color and shape for a Compose background node: create fills a fresh node with both and
 * an unset size, update copies changed values into an existing node, and equals and hashCode
 * decide whether Compose needs to update at all.
 */
package app.core2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

internal class BackgroundModifierElement(
    internal val color: Color,
    internal val shape: Shape,
) : ModifierNodeElement<BackgroundModifierNode>() {

    /**
     * Set to 1.0f for every instance, so it never tells two elements apart in equals or hashCode.
     */
    internal val scale: Float = 1.0f

    override fun create(): BackgroundModifierNode {
        val node = BackgroundModifierNode()
        node.color = color
        node.shape = shape
        // Two packed NaN floats: no size known yet
        node.lastSize = 9205357640488583168L
        return node
    }

    /**
     * Draw is invalidated only when color or shape changes, but measurement is invalidated on every update.
     */
    override fun update(node: BackgroundModifierNode) {
        if (node.color != color || node.shape != shape) {
            node.color = color
            node.shape = shape
            node.invalidateDraw()
        }
        node.invalidateMeasurement()
    }

    /**
     * Hashes the same three fields that equals compares, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var res = color.hashCode() * 961
        res = (res + scale.hashCode()) * 31
        res += shape.hashCode()
        return res
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BackgroundModifierElement) return false
        return color == other.color && scale == other.scale && shape == other.shape
    }
}

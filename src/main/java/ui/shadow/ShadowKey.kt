/*
 * Mutable key grouping shape, size, layout direction, density and an optional shadow, with
 * equality and hashing over all five fields. from() builds a new key with the same field values.
 * Changing a field changes the hash, so a key must not be changed while it is stored in a hashed
 * collection.
 */
package ui.shadow

import unit.LayoutDirection
import geometry.Size
import graphics.Shape

internal class ShadowKey(
    var shape: Shape,
    var size: Size,
    var layoutDirection: LayoutDirection,
    var density: Float,
    var shadow: Shadow?
) {

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + (shadow?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowKey) return false

        return shape == other.shape &&
                size == other.size &&
                layoutDirection === other.layoutDirection &&
                density.compareTo(other.density) == 0 &&
                shadow == other.shadow
    }

    companion object {
        /**
         * This is a shallow copy, so the new key references the same shape, size and shadow
         * objects.
         */
        fun from(source: ShadowKey) = ShadowKey(
            shape = source.shape,
            size = source.size,
            layoutDirection = source.layoutDirection,
            density = source.density,
            shadow = source.shadow
        )
    }

    override fun toString(): String =
        "ShadowKey(" +
                "shape=$shape, " +
                "size=$size, " +
                "layoutDirection=$layoutDirection, " +
                "density=$density, " +
                "shadow=$shadow" +
                ")"
}

package app.render

import l0.t8_2

/**
 * Modifier element that sets [textStyle] on the node it creates or updates.
 */
internal class DelegateNodeElement(val textStyle: t8_2) : i1.Y_2() {
    override fun b(): H0.r_2 = app.render.I_2().apply { U = textStyle }

    override fun c(node: H0.r_2) {
        (node as app.render.I_2).U = textStyle
        i1.l_2.p(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Styles are compared by identity, so an equal but distinct style counts as a different
        // element and leads to c being called.
        return other is DelegateNodeElement && textStyle === other.textStyle
    }

    override fun hashCode(): Int = textStyle.hashCode()
}

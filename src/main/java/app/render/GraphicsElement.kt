/*
 * Carries the start and end values, stroke width, transform and draw function for an
 * app.render.U_2 node: b builds a new node from all of them, the one-letter getters hand the start
 * and end values to the base class, and c refreshes an existing node in place.
 */
package app.render

/**
 * Modifier element that creates a [app.render.U_2] node.
 */
private class GraphicsElement(
    val startY: Float,
    val endY: Float,
    val strokeWidth: Float,
    val startColor: Long,
    val endColor: Long,
    val startBounds: Q0.h_2,
    val endBounds: Q0.h_2,
    val transform: (Any?) -> Any?,
    val drawFn: ok.a_2<*>,
) : n0.p_2<app.render.U_2>() {

    override fun b(): H0.r_2 {
        return app.render.U_2(
            startY,
            endY,
            strokeWidth,
            startColor,
            endColor,
            startBounds, endBounds,
            transform,
            drawFn,
        )
    }

    override fun d(): Long {
        return startColor
    }

    override fun e(): Float {
        return startY
    }

    override fun g(): Q0.h_2 {
        return startBounds
    }

    override fun j(): Long {
        return endColor
    }

    override fun k(): Q0.h_2 {
        return endBounds
    }

    override fun l(): Float {
        return strokeWidth
    }

    override fun m(): Float {
        return endY
    }

    /**
     * The base class copies its values first through n; the two lambdas are then compared by
     * identity, and o0.g1 runs once, only if at least one of them was replaced.
     */
    override fun c(node: H0.r_2) {
        val element = node as app.render.U_2
        n(element)

        var shouldInvalidate = false
        if (element.j0 !== drawFn) {
            element.j0 = this.drawFn
            shouldInvalidate = true
        }
        if (element.k0 !== transform) {
            element.k0 = this.transform
            shouldInvalidate = true
        }

        if (shouldInvalidate) {
            element.o0.g1()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Lambdas count as equal only when they are the same instances.
        if (!super.equals(other)) return false
        if (other !is GraphicsElement) return false
        return drawFn === other.drawFn && transform === other.transform
    }

    override fun hashCode(): Int {
        val start = super.hashCode()
        val start1 = start * 31 + drawFn.hashCode()
        val start2 = start1 * 31 + transform.hashCode()
        return start2
    }
}

// Stand-in for Compose animation-core's spring Animations with one FloatSpringSpec for every dimension.
package spring

import app.core.DimensionAnimations

class UniformSprings(val dampingRatio: Float, val stiffness: Float) : DimensionAnimations {
    override fun get(index: Int): Any = this
}

// Stand-in for Compose animation-core's AnimationState factory: the start value and velocity of an animation.
package app.core

object AnimationStates {
    @JvmStatic
    fun create(initialValue: Float, initialVelocity: Float, mask: Int): Pair<Float, Float> =
        Pair(initialValue, initialVelocity)
}

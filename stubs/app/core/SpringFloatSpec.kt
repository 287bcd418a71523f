// Stand-in for Compose animation-core's FloatSpringSpec: spring parameters.
package app.core

class SpringFloatSpec(
    val dampingRatio: Float,
    val stiffness: Float,
    val visibilityThreshold: Float,
) : FloatSpec

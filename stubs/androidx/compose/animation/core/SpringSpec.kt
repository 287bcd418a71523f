// Stand-in for Compose animation-core's SpringSpec: spring parameters of an animation.
package androidx.compose.animation.core

class SpringSpec<T>(
    val dampingRatio: Float = 1f,
    val stiffness: Float = 1500f,
    val visibilityThreshold: T? = null,
)

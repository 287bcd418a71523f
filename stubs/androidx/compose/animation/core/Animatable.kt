// Stand-in for Compose animation-core's Animatable: holds a value that animations move (here they jump to the target).
package androidx.compose.animation.core

class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set

    /** Moves the value to targetValue; no frames are run here, so it arrives at once. */
    suspend fun animateTo(targetValue: T, animationSpec: SpringSpec<T>? = null): AnimationResult<T, V> {
        value = targetValue
        return AnimationResult(AnimationState(value))
    }

    fun current(): Any? = value
}

/** Stand-in for Compose's AnimationResult: the state an animation ended in. */
class AnimationResult<T, V>(val endState: AnimationState<T, V>)

/** Stand-in for Compose's AnimationState: the value it holds. */
class AnimationState<T, V>(val value: T)

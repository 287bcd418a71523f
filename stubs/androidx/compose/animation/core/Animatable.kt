// Stand-in for Compose animation-core's Animatable: holds a value that animations move (here they jump to the target).
package androidx.compose.animation.core

class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set

    /** Moves the value to targetValue; no frames are run here, so it arrives at once. */
    suspend fun animateTo(targetValue: T, animationSpec: SpringSpec<T>? = null): T {
        value = targetValue
        return value
    }

    fun current(): Any? = value
}

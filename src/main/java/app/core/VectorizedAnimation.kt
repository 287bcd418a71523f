package app.core

/**
 * An animation over [AnimationVector]s (the shape of Compose's VectorizedAnimationSpec): whether it
 * never ends, its duration, and its value and velocity at a play time in nanoseconds.
 */
interface VectorizedAnimation {
    fun isInfinite(): Boolean

    fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long

    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
}

package app.core

/**
 * A vector animation spec (the shape of Compose's VectorizedFiniteAnimationSpec): duration, value and
 * velocity at a play time, and end velocity, each over [ValueVector]s.
 */
interface VectorSpec {
    fun isInfinite(): Boolean
    fun computeLength(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long
    fun computeUpper(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector
    fun computeMidpoint(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector
    fun computeLower(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector
}

package app.core

/**
 * An animation from one value to another (the shape of Compose's TargetBasedAnimation): the spec is
 * vectorized for the converter, and values at a play time are converted back; from its duration on,
 * the value is the target.
 */
class TargetAnimation(
    spec: TransitionSpec,
    private val converter: ValueConverter,
    @JvmField val initialValue: Any?,
    @JvmField val targetValue: Any?,
    initialVelocity: AnimationVector?,
) {
    private val animation = spec.vectorize(converter)
    private val start = AnimationVector(*converter.convertToVector(initialValue).values)
    private val end = AnimationVector(*converter.convertToVector(targetValue).values)
    private val velocity = initialVelocity ?: AnimationVector(*FloatArray(start.dimensions()))

    val durationNanos: Long get() = animation.getDurationNanos(start, end, velocity)

    fun isFinishedFromNanos(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos

    fun getValueFromNanos(playTimeNanos: Long): Any? =
        if (isFinishedFromNanos(playTimeNanos)) targetValue
        else converter.convertFromVector(animation.getValueFromNanos(playTimeNanos, start, end, velocity))
}

package app.core

/**
 * One animated value of a [VisibilityState] (the shape of Compose's InfiniteTransition
 * TransitionAnimationState). A restart pending makes the next play time the new start.
 */
class TransitionEntry(
    @JvmField var initialValue: Any?,
    @JvmField var targetValue: Any?,
    @JvmField var animation: TargetAnimation,
    @JvmField val owner: VisibilityState,
) {
    @JvmField var value: Any? = initialValue
    @JvmField var finished: Boolean = false
    @JvmField var restartPending: Boolean = false
    private var playTimeOffsetNanos = 0L

    fun onPlayTimeChanged(playTimeNanos: Long) {
        if (restartPending) {
            restartPending = false
            playTimeOffsetNanos = playTimeNanos
        }
        val playTime = playTimeNanos - playTimeOffsetNanos
        value = animation.getValueFromNanos(playTime)
        finished = animation.isFinishedFromNanos(playTime)
    }
}

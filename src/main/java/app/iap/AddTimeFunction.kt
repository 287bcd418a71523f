/*
 * Returns the current elapsed time in milliseconds plus a fixed duration, throwing if the timer
 * has not started.
 */
package app.iap

import kotlin.time.Duration

/**
 * Adds [duration] to the timer's elapsed time.
 */
class AddTimeFunction(
    private val duration: Duration,
) : (Long?) -> Long {
    override fun invoke(
        elapsedTime: Long?,
    ): Long {
        val startedTime = elapsedTime
            ?: throw IllegalStateException("Start the timer with startTimer before calling addTime")
        // isPositive is strict, so a zero duration also throws IllegalArgumentException.
        require(duration.isPositive()) { "Cannot call addTime with a negative duration" }

        // For example, 5 seconds added to 1000 ms gives 6000.
        return duration.inWholeMilliseconds + startedTime
    }
}

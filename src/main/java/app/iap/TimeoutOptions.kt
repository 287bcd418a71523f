package app.iap

import timing.TimeSource
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * With no arguments: 45 s initial, 5 s additional and 5 s idle, read from DefaultTimeSource.
 */
data class TimeoutOptions(
    /**
     * The initial timeout duration (default: 45 seconds).
     */
    val initialTimeout: Duration = 45.seconds,

    /**
     * Additional time to add (default: 5 seconds).
     */
    val additionalTime: Duration = 5.seconds,

    /**
     * The idle timeout duration (default: 5 seconds).
     */
    val idleTimeout: Duration = 5.seconds,

    val timeSource: TimeSource = DefaultTimeSource
)

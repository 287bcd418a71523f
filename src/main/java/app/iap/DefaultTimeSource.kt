package app.iap

import timing.TimeSource

/** The clock the timeouts read when no other source is given. */
object DefaultTimeSource : TimeSource

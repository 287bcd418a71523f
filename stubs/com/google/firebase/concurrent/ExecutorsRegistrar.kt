// Stand-in for Firebase's ExecutorsRegistrar: its lazily made background, lite and blocking executors.
package com.google.firebase.concurrent

import components.LazyValue
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object ExecutorsRegistrar {
    @JvmField val a = LazyValue<ScheduledExecutorService> { Executors.newSingleThreadScheduledExecutor() }
    @JvmField val b = LazyValue<ScheduledExecutorService> { Executors.newSingleThreadScheduledExecutor() }
    @JvmField val c = LazyValue<ScheduledExecutorService> { Executors.newSingleThreadScheduledExecutor() }
}

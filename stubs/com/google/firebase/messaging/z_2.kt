// Stand-in for the install-referrer state listener (obfuscated): it holds what the callback would settle.
package com.google.firebase.messaging

import modules.PromiseHandler

class z_2(val ref: Any?, val client: Any?, val builder: StringBuilder, val promise: PromiseHandler, val kind: Int) {
    /** The spring-spec role (VectorizedSpringSpec): [ref] holds the per-dimension animations (plain: settles at once). */
    constructor(animations: Any) : this(animations, null, StringBuilder(), object : PromiseHandler {
        override fun resolve(value: Any?) {}
        override fun reject(error: Throwable) {}
    }, -1)

    /** The component-provider role: the provided component. */
    @JvmField var c: Any? = null

    /** Duration in nanoseconds. */
    fun c(initial: app.core.ValueVector, target: app.core.ValueVector, velocity: app.core.ValueVector): Long = 0L

    /** Value at a play time. */
    fun l(playTimeNanos: Long, initial: app.core.ValueVector, target: app.core.ValueVector, velocity: app.core.ValueVector): app.core.ValueVector = target

    /** End velocity. */
    fun m(initial: app.core.ValueVector, target: app.core.ValueVector, velocity: app.core.ValueVector): app.core.ValueVector =
        app.core.ValueVector(*FloatArray(target.dimensions()))

    /** Velocity at a play time. */
    fun n(playTimeNanos: Long, initial: app.core.ValueVector, target: app.core.ValueVector, velocity: app.core.ValueVector): app.core.ValueVector =
        app.core.ValueVector(*FloatArray(target.dimensions()))
}

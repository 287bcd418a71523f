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

    /** The provider role: the provided instance. */
    @JvmField var d: Any? = null

    /** The listener-set role: the registered listeners. */
    @JvmField var e: Any? = LinkedHashSet<Any?>()

    /** The install-referrer listener role (expo-application's): the client reports no connection, which rejects [promise]. */
    fun onInstallReferrerSetupFinished(responseCode: Int) {
        promise.reject(
            if (responseCode == 1) expo.modules.kotlin.exception.CodedException("ERR_APPLICATION_INSTALL_REFERRER_CONNECTION", "Could not establish a connection to Google Play", null)
            else expo.modules.kotlin.exception.CodedException("ERR_APPLICATION_INSTALL_REFERRER", "General error retrieving the install referrer: response code $responseCode", null),
        )
    }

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

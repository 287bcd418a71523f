// Stand-in for Firebase Perf's Trace (obfuscated fields): name, timers, counters, subtraces, sessions, attributes.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.util.Timer

class Trace(
    /** The name. */
    @JvmField val d: String,
    /** Start and end timers. */
    @JvmField val Q: Timer,
    @JvmField val R: Timer,
) {
    /** Counters by name. */
    @JvmField val e: MutableMap<String, Any?> = LinkedHashMap()

    /** Subtraces. */
    @JvmField val y: MutableList<Any?> = ArrayList()

    /** Perf sessions (may hold nulls). */
    @JvmField val x: MutableList<Any?> = ArrayList()

    private val attributes = LinkedHashMap<String, String>()

    fun getAttributes(): MutableMap<String, String> = attributes
}

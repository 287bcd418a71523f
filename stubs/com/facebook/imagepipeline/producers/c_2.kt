// Stand-in for Fresco's BaseConsumer status helpers (obfuscated).
package com.facebook.imagepipeline.producers

object c_2 {
    /** isLast: bit 0 of the status flags marks the final result. */
    @JvmStatic
    fun a(status: Int): Boolean = (status and 1) == 1
}

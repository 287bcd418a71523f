// Stand-in for Fresco's SettableProducerContext (obfuscated): the image request (a) and the producer listener (c).
package com.facebook.imagepipeline.producers

open class d_2(@JvmField val a: Request, @JvmField val c: Listener) {
    /** The image request: how to rotate and resize. */
    class Request(@JvmField val rotationSpec: Any?, @JvmField val resizeSpec: Any?)

    /** ProducerListener2: producer start (c), success (i) and failure (k). */
    interface Listener {
        fun c(context: Any?, producerName: String)
        fun i(context: Any?, producerName: String, extraMap: Map<String, String>?)
        fun k(context: Any?, producerName: String, error: Throwable, extraMap: Map<String, String>?)
    }
}

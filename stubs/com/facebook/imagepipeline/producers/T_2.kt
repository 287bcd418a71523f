// Stand-in for Fresco's ResizeAndRotateProducer consumer state (obfuscated): next consumer (b), resizing flag (c), transcoder factory (d), producer context (e), pooled-buffer factory holder (h).
package com.facebook.imagepipeline.producers

import encoded.EncodedPicture
import java.io.OutputStream

open class T_2(
    @JvmField val b: Consumer,
    @JvmField val c: Boolean,
    @JvmField val d: TranscoderFactory,
    @JvmField val e: Any?,
    @JvmField val h: Holder,
) {
    interface Consumer {
        fun g(status: Int, image: EncodedPicture?)
        fun e(error: Throwable)
    }

    interface TranscoderFactory {
        fun createImageTranscoder(format: Any?, isResizingEnabled: Boolean): Transcoder?
    }

    interface Transcoder {
        fun transcode(image: EncodedPicture, output: OutputStream, rotationSpec: Any?, resizeSpec: Any?, quality: Int): Result
        fun identifier(): String
    }

    /** A transcode result: status 0 done, 1 done without resize, 2 error. */
    class Result(@JvmField val status: Int)

    class Holder(@JvmField val b: Slot)

    class Slot(@JvmField val content: Any?)

    /** The extra map reported for one transcode (none here). */
    open fun m(image: EncodedPicture, resizeSpec: Any?, result: Result, transcoderId: String): Map<String, String>? = null
}

// Stand-in for Fresco's PostprocessorProducer consumer (obfuscated): pending image (g), status (h), running flags (i, j), executor holder (k).
package com.facebook.imagepipeline.producers

import refs.SharedRef
import java.util.concurrent.Executor

open class O_2(@JvmField val k: ExecutorHolder) {
    @JvmField var g: SharedRef<*>? = null
    @JvmField var h: Int = 0
    @JvmField var i: Boolean = false
    @JvmField var j: Boolean = false
    @JvmField val processed = ArrayList<Pair<Any?, Int>>()

    class ExecutorHolder(@JvmField val d: Executor)

    /** Whether another run is due: a pending image while not running. */
    open fun q(): Boolean = g != null && !i

    companion object {
        @JvmStatic
        fun m(consumer: O_2, ref: SharedRef<*>, status: Int) {
            consumer.processed.add(ref.get() to status)
        }
    }
}

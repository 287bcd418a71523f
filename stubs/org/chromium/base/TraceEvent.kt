// Stand-in for Chromium's TraceEvent: a scoped trace section (no tracer here).
package org.chromium.base

import java.io.Closeable

class TraceEvent private constructor(@JvmField val name: String) : Closeable {
    override fun close() {}

    companion object {
        @JvmStatic
        fun e(name: String): TraceEvent = TraceEvent(name)
    }
}

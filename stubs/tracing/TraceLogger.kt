// Stand-in for Chromium's ScopedSysTraceEvent: opens an android.os.Trace section.
package tracing

import android.os.Trace

object TraceLogger {
    @JvmStatic
    fun beginSection(name: String) {
        Trace.beginSection(name)
    }
}

// Stand-in for Expo's trace helper: opens an android.os.Trace section named prefix + name.
package tracing

import android.os.Trace

object TraceHelper {
    @JvmStatic
    fun beginSection(prefix: String, name: String) {
        Trace.beginSection(prefix + name)
    }
}

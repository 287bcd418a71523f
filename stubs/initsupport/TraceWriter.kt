// Stand-in for Chromium's trace writer set-up (no tracer here).
package initsupport

import android.content.Context

object TraceWriter {
    @JvmStatic
    fun install(context: Context, section: TraceSection) {}
}

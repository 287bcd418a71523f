// Stand-in for PerfMark: task tracing (no tracer here).
package tracing

object Tracing {
    @JvmField
    val impl: Any = Any()

    @JvmStatic
    fun startTask() {}
}

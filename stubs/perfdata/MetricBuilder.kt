// Stand-in for Firebase Perf's TraceMetric builder: builds (i) the metric.
package perfdata

class MetricBuilder(private val metric: Metric) : com.google.protobuf.B_2() {
    override fun i(): Any = metric
}

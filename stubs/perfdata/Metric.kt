// Stand-in for Firebase Perf's TraceMetric (plain).
package perfdata

open class Metric

package app.metrics.bridge

/** The metrics the app records itself, with their category and name. */
enum class MetricType(val category: String, val metricName: String) {
  TimeToFirstRender("appStartup", "timeToFirstRender"),
}

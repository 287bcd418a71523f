// Stand-in for expo-app-metrics' metric attributes record JS may pass with a metric.
package expo.modules.appmetrics

data class MetricAttributes(val routeName: String? = null, val params: Map<String, Any?>? = null)

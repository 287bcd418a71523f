// Stand-in for expo-app-metrics' metric.
package metrics

class Metric(val name: String, val value: Double)

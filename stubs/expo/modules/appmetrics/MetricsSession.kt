// Stand-in for expo-app-metrics' session: collects the metrics (Y) and log records (T) sent to it; x is its id.
package expo.modules.appmetrics

class MetricsSession(@JvmField val x: String) {
    val metrics = mutableListOf<Any?>()
    val logRecords = mutableListOf<Any?>()

    fun Y(items: List<Any?>) {
        metrics.addAll(items)
    }

    fun T(items: List<Any?>) {
        logRecords.addAll(items)
    }
}

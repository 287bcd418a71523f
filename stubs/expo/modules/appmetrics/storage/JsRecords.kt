// Stand-in for expo-app-metrics' records handed to JS: a stored session with its metrics and logs, a log record, a metric, and a metric JS sends.
package expo.modules.appmetrics.storage

data class JsDebugSession(
    val id: String,
    val type: String,
    val startDate: String,
    val endDate: String?,
    val metrics: List<JsMetric>,
    val logs: List<JsLogRecord>,
    val attributes: Map<String, Any?>?,
)

data class JsLogRecord(val timestamp: String, val severity: String, val name: String, val body: String?, val attributes: Map<String, Any?>?)

data class JsMetric(
    val timestamp: String,
    val category: String,
    val name: String,
    val value: Double,
    val routeName: String?,
    val updateId: String?,
    val params: Map<String, Any?>?,
)

data class SessionMetricInput(val category: String, val name: String, val value: Double)

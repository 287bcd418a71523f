package app.metrics3

/** One row of the app-metrics metrics table; params holds the attribute JSON. */
data class MetricEntity(
    val id: Long,
    val sessionId: String,
    val timestamp: String,
    val category: String,
    val name: String,
    val value: Double,
    val routeName: String?,
    val updateId: String?,
    val params: String?,
)

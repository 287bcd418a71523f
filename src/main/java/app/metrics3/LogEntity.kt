package app.metrics3

/** One row of the app-metrics logs table; attributes holds the attribute JSON. */
data class LogEntity(
    val id: Long,
    val sessionId: String,
    val timestamp: String,
    val name: String,
    val body: String?,
    val severity: String,
    val attributes: String?,
    val droppedAttributesCount: Int,
)

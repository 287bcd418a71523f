// Stand-in for expo-app-metrics' log-event row (session, timestamp, name, body, severity, attributes JSON, dropped attribute count); the last argument is Kotlin's default mask (1: the row id keeps its default).
package Tf

data class n(
    val sessionId: String,
    val timestamp: String,
    val name: String,
    val body: String?,
    val severity: String,
    val attributes: String?,
    val droppedAttributesCount: Int,
    val defaults: Int,
)

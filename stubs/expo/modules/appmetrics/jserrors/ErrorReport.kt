// Stand-in for expo-app-metrics' JS error report: becomes a log record of the session.
package expo.modules.appmetrics.jserrors

class ErrorReport(val message: String) {
    fun toLogRecord(sessionId: Any?): Map<String, Any?> = mapOf("sessionId" to sessionId, "message" to message)
}

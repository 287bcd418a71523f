// Stand-in for expo-updates' log entry: one log line as JSON.
package logentry

import org.json.JSONArray
import org.json.JSONObject

class LogEntry(
    val timestamp: Long,
    val message: String,
    val code: String,
    val level: String,
    val duration: Long?,
    val traceId: String?,
    val operation: String?,
    val stacktrace: List<String>?,
) {
    /** The JSON line; null parts are left out. */
    fun toJson(): String {
        val json = JSONObject()
            .put("timestamp", timestamp)
            .put("message", message)
            .put("code", code)
            .put("level", level)
        duration?.let { json.put("duration", it) }
        traceId?.let { json.put("updateId", it) }
        operation?.let { json.put("assetId", it) }
        stacktrace?.let { json.put("stacktrace", JSONArray(it)) }
        return json.toString()
    }
}

// Stand-in for expo-app-metrics' stored record and its serializer (read with org.json).
package records

import org.json.JSONObject

class RecordData(
    val id: String,
    val name: String,
    val type: String,
    val version: Int,
    val size: Long,
    val createdAt: Long,
    val metadata: Map<String, String>,
) {
    object Reader {
        fun parse(text: String): RecordData {
            val o = JSONObject(text)
            val meta = o.optJSONObject("metadata")
            val metadata = meta?.keys()?.asSequence()?.associateWith { meta.getString(it) } ?: emptyMap()
            return RecordData(o.getString("id"), o.getString("name"), o.getString("type"), o.getInt("version"), o.getLong("size"), o.getLong("createdAt"), metadata)
        }
    }

    companion object {
        /**
         * Gives the org.json Reader, where a generated serializer() gives a KSerializer.
         */
        fun serializer(): Reader = Reader
    }
}

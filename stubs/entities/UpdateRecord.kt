// Stand-in for expo-updates' UpdateEntity: one update row (id, commit time, runtime version, scope, manifest).
package entities

import org.json.JSONObject
import java.util.Date
import java.util.UUID

class UpdateRecord(
    @JvmField val id: UUID,
    @JvmField var commitTime: Date,
    @JvmField val runtimeVersion: String,
    @JvmField val scopeKey: String,
    @JvmField val manifest: JSONObject?,
)

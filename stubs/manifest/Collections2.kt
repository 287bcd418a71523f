// Stand-in for expo-updates' EmbeddedManifestUtils: reads the embedded manifest (asset "app.manifest") once and keeps it, as expo-updates does.
package manifest

import android.content.Context
import config.UpdateConfig
import entities.UpdateRecord
import org.json.JSONObject
import java.util.Date
import java.util.UUID

object Collections2 {
    /** The embedded manifest, read at first use. */
    @JvmField var embedded: EmbeddedManifest? = null

    @JvmStatic
    fun loadEmbeddedManifest(context: Context, config: UpdateConfig): EmbeddedManifest? {
        embedded?.let { return it }
        if (!config.hasEmbeddedUpdate) return null
        val json = try {
            context.assets.open("app.manifest").bufferedReader().use { JSONObject(it.readText()) }
        } catch (e: Exception) {
            return null
        }
        return EmbeddedManifest(json, config.scopeKey).also { embedded = it }
    }
}

/** The embedded manifest; its update entity is made once, so every caller sees the same object. */
class EmbeddedManifest(@JvmField val json: JSONObject, private val scopeKey: String) {
    private val update by lazy {
        UpdateRecord(
            UUID.fromString(json.getString("id")),
            Date(json.getLong("commitTime")),
            json.optString("runtimeVersion"),
            scopeKey,
            json,
        )
    }

    fun toUpdate(): UpdateRecord = update
}

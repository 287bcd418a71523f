// Stand-in for expo-updates' ManifestMetadata.getManifestFilters: the filters stored in the database.
package filters

import config.UpdateConfig
import expo.modules.updates.db.UpdatesDatabase
import org.json.JSONObject

object ResultHolder {
    @JvmStatic
    fun readManifestFilters(config: UpdateConfig, database: UpdatesDatabase): JSONObject? = database.manifestFilters
}

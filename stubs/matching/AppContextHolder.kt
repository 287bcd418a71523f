// Stand-in for expo-updates' SelectionPolicies.matchesFilters: an update passes when each filter key in its manifest metadata has the filter's value.
package matching

import entities.UpdateRecord
import org.json.JSONObject

object AppContextHolder {
    @JvmStatic
    fun matches(update: UpdateRecord, filters: JSONObject?): Boolean {
        if (filters == null) return true
        val metadata = update.manifest?.optJSONObject("metadata") ?: return true
        for (key in filters.keys()) {
            if (metadata.has(key) && metadata.get(key).toString() != filters.get(key).toString()) return false
        }
        return true
    }
}

// Stand-in for Crashlytics' Settings and its settings JSON parser: expiry time, session limits, feature flags and on-demand upload rate.
package settings

import features.FeatureFlags
import org.json.JSONObject
import session.SessionLimits
import timing.DefaultConfig

data class ConfigHolder(
    val expiresAtMillis: Long,
    val sessionData: SessionLimits,
    val featureFlagData: FeatureFlags,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
)

interface SettingsParser {
    fun parseSettings(timeProvider: DefaultConfig, json: JSONObject): ConfigHolder
}

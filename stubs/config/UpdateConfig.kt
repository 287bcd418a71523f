// Stand-in for expo-updates' UpdatesConfiguration: the scope key, the update URL and whether an update is embedded in the app.
package config

class UpdateConfig(
    @JvmField val scopeKey: String,
    @JvmField val updateUrl: String?,
    @JvmField val hasEmbeddedUpdate: Boolean,
)

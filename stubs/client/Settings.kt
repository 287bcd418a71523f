// Stand-in for FirebaseFirestoreSettings and its builder: host, SSL, persistence and cache size, equal when all four are.
package client

data class Settings(
    @JvmField val host: String,
    @JvmField val sslEnabled: Boolean,
    @JvmField val persistenceEnabled: Boolean,
    @JvmField val cacheSizeBytes: Long,
)

class SettingsBuilder {
    @JvmField var host: String = "firestore.googleapis.com"
    @JvmField var sslEnabled: Boolean = true
    @JvmField var persistenceEnabled: Boolean = true
    @JvmField var cacheSizeBytes: Long = 104857600L

    fun build(): Settings = Settings(host, sslEnabled, persistenceEnabled, cacheSizeBytes)
}

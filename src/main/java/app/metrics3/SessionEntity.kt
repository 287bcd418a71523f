package app.metrics3

/** One row of the app-metrics sessions table. */
data class SessionEntity(
    val id: String,
    val startTimestamp: String,
    val endTimestamp: String?,
    val isActive: Boolean,
    val environment: String?,
    val appName: String?,
    val appIdentifier: String?,
    val appVersion: String?,
    val appBuildNumber: String?,
    val appUpdateId: String?,
    val appUpdateRuntimeVersion: String?,
    val appUpdateRequestHeaders: String?,
    val appEasBuildId: String?,
    val deviceOs: String?,
    val deviceOsVersion: String?,
    val deviceModel: String?,
    val deviceName: String?,
    val expoSdkVersion: String?,
    val reactNativeVersion: String?,
    val clientVersion: String?,
    val languageTag: String?,
)

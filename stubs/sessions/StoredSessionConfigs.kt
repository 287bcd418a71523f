// Stand-in for Firebase Sessions' SessionConfigs: the cached session settings, all unset by default.
package sessions

data class StoredSessionConfigs(
    val sessionsEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
) {
    companion object {
        @JvmField
        val defaultInstance = StoredSessionConfigs(null, null, null)
    }
}

// Stand-in for Firebase Sessions' session info of a start event.
package Zc

data class T_2(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: k_2,
    val firebaseInstallationId: String,
    val firebaseAuthenticationToken: String,
)

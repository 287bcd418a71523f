/*
 * Does nothing when Q_2.a(publisher) is false. Otherwise it reads the installation identifiers,
 * the sessions settings and the collection state of two subscribers. It combines these with the
 * session details into a T_2, pairs that with N_2.a of the app in an M_2, and passes the result to
 * publisher.d.a.
 */
package app.iap

import Zc.L_2
import Zc.M_2
import Zc.N_2
import Zc.Q_2
import Zc.T_2
import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a session start event from the session details and hands it to the transport.
 */
class SessionStartCoroutine(
    val publisher: Q_2,
    val sessionDetails: L_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returning here sends nothing and logs nothing.
        if (!Q_2.a(publisher)) {
            return
        }
        val installationId = Zc.w_2.c.a(publisher.b)
        val firebaseApp = publisher.a
        val sessionsSettings = publisher.c
        val subscribers = ad.c_2.a.b()

        val performance = subscribers[ad.d_2.PERFORMANCE]
        // A subscriber with no entry in the map counts as COLLECTION_SDK_NOT_INSTALLED. Otherwise
        // its a.d() result chooses between enabled and disabled, and the crashlytics state below
        // uses the same three-way choice.
        val performanceState = when {
            performance == null -> Zc.j_2.COLLECTION_SDK_NOT_INSTALLED
            performance.a.d() -> Zc.j_2.COLLECTION_ENABLED
            else -> Zc.j_2.COLLECTION_DISABLED
        }
        val crashlytics = subscribers[ad.d_2.CRASHLYTICS]
        val crashlyticsState = when {
            crashlytics == null -> Zc.j_2.COLLECTION_SDK_NOT_INSTALLED
            crashlytics.a.d() -> Zc.j_2.COLLECTION_ENABLED
            else -> Zc.j_2.COLLECTION_DISABLED
        }
        val dataCollectionStatus = Zc.k_2(performanceState, crashlyticsState, sessionsSettings.a())
        val sessionInfo = T_2(
            sessionDetails.a,
            sessionDetails.b,
            sessionDetails.c,
            sessionDetails.d,
            dataCollectionStatus,
            installationId.a,
            installationId.b
        )
        val applicationInfo = N_2.a(firebaseApp)
        val event = M_2(sessionInfo, applicationInfo)

        // Only RuntimeException is caught and logged, so other throwables still reach the caller.
        try {
            publisher.d.a(event)
            Log.d("FirebaseSessions", "Successfully logged Session Start event.")
        } catch (e: RuntimeException) {
            Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
        }
    }
}

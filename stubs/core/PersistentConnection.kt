// Stand-in for Firebase Realtime Database's PersistentConnectionImpl: records the app-check token and what it sends.
package core

open class PersistentConnection(@JvmField var connected: Boolean = false) {
    @JvmField val logger = LogWrapper()
    @JvmField var appCheckToken: String? = null

    /** What was sent, in order: "appcheck" for a token, or the action name. */
    val sent = ArrayList<String>()

    fun isConnected(): Boolean = connected

    fun sendAppCheckToken(restoreStateAfterComplete: Boolean) {
        sent.add("appcheck")
    }

    fun sendAction(action: String, isSensitive: Boolean, data: Map<*, *>, onComplete: Any?) {
        sent.add(action)
    }
}

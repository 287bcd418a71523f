// Stand-in for Crashlytics' EventMetadata: session, time in seconds and extra keys.
package store

data class EventMetadata(val sessionId: String, val timestampSeconds: Long, val additionalCustomKeys: Map<String, String>)

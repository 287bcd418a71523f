package app.metrics3

/** The first record of a session: its id, the scope it was opened for and when. */
data class SessionMetadataEntity(
    val sessionId: String,
    val scope: String?,
    val createdAt: String,
)

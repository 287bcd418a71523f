// Stand-in for Firebase Perf's PerfSession: a session id; toProtos gives the session protos (here the ids), null when empty.
package app.perfsession

class SessionRecord(val sessionId: String) {
    companion object {
        @JvmStatic
        fun toProtos(sessions: List<SessionRecord>): Array<String>? =
            if (sessions.isEmpty()) null else Array(sessions.size) { sessions[it].sessionId }
    }
}

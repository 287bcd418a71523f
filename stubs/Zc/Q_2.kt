// Stand-in for Firebase Sessions' session-start publisher: the app (a), installations (b), settings (c) and event transport (d).
package Zc

class Q_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: SessionsSettings, @JvmField val d: EventTransport) {
    fun interface SessionsSettings {
        /** The sampling rate. */
        fun a(): Double
    }

    fun interface EventTransport {
        /** Sends one session event. */
        fun a(event: M_2)
    }

    companion object {
        /** Whether this session is logged; plain: every session is. */
        @JvmStatic
        suspend fun a(publisher: Q_2): Boolean = true
    }
}

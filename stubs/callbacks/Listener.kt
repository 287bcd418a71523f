// Stand-in for a media library's session factory and clock: makes sessions and tells the time.
package callbacks

import core.Session
import loader.Environment
import loader.SessionConfig

interface Listener {
    fun createSession(env: Environment, config: SessionConfig?): Session

    fun createDefaultSession(): Session

    fun currentTime(): Long
}

// Stand-in for a media library's default session (plain): its environment and configuration.
package loader

import core.Session

class DefaultSession(val env: Environment, val config: SessionConfig?) : Session

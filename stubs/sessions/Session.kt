// Stand-in for expo-video's media session and its handle.
package sessions

open class Session

class SessionHandle(val session: Session)

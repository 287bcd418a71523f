// Stand-in for a library's session (plain).
package session

open class Session

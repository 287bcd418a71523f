// Stand-in for a media library's session (plain).
package core

interface Session

// Stand-in for a media library session's configuration (plain).
package loader

class SessionConfig

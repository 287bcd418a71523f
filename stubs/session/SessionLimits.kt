// Stand-in for Crashlytics' Settings.SessionData: the custom-exception and complete-session limits.
package session

data class SessionLimits(val maxCustomExceptionEvents: Int, val maxCompleteSessionsCount: Int, val unused: Byte)

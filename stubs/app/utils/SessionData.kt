// Stand-in for Crashlytics' native-crash ApplicationExitInfo record (a renamed library class).
package app.utils

class SessionData

// Stand-in for Crashlytics' Settings (plain).
package settings

open class AppSettings

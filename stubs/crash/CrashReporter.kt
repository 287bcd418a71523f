// Stand-in for Crashlytics' CrashlyticsCore: the controller it works through.
package crash

open class CrashReporter(@JvmField val controller: CrashController = CrashController())

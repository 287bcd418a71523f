// Stand-in for Crashlytics' CrashlyticsController: its workers run crash handling off the crashing thread.
package crash

open class CrashController(@JvmField val workers: CrashWorkers = CrashWorkers())

// Stand-in for Crashlytics' CrashlyticsWorkers under the name the metadata store uses: the same class as crash.CrashWorkers.
package workers

typealias WorkerPool = crash.CrashWorkers

// Stand-in for Crashlytics' CrashlyticsWorkers: the disk-write worker.
package crash

class CrashWorkers(@JvmField val diskWrite: DiskWorker = DiskWorker())

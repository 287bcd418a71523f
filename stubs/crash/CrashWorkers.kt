// Stand-in for Crashlytics' CrashlyticsWorkers: the disk-write and background workers.
package crash

class CrashWorkers(@JvmField val diskWrite: DiskWorker = DiskWorker()) {
    @JvmField val background = DiskWorker()
}

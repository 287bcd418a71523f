// Stand-in for WorkManager's WorkerParameters: what a worker is started with (plain).
package androidx.work

class WorkerParameters

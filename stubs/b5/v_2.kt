// Stand-in for WorkManager's ListenableWorker.Result (plain).
package b5

open class v_2

// Stand-in for Firebase Analytics' worker thread; every call here is on it.
package measurement

class MeasurementWorker {
    fun assertOnWorker() {}

    fun checkOnWorkerThread() {}

    /** The worker is the calling thread here: the task runs at once. */
    fun runOnWorker(task: Runnable) {
        task.run()
    }
}

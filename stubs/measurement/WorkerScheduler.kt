// Stand-in for GMS measurement's worker: what is posted to it (run at once, as the worker is the calling thread here).
package measurement

class WorkerScheduler {
    @JvmField val posted = ArrayList<Runnable>()

    fun post(task: Runnable) {
        posted.add(task)
        task.run()
    }
}

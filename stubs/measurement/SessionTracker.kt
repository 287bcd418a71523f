// Stand-in for Firebase Analytics' session tracker: the service it belongs to (thread and init checks are plain).
package measurement

open class SessionTracker(@JvmField val service: Any?) {
    fun checkOnWorkerThread() {}

    fun checkInitialized() {}
}

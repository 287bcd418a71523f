// Stand-in for Play services' WakeLock: a reference-counted lock with a timeout hook (no device lock here).
package wakelock

open class WakeLockHolder(@JvmField val tag: String?) {
    @JvmField val lock = Any()
    @JvmField var count: Int = 0
    @JvmField var timeouts: Int = 0

    fun isHeld(): Boolean = synchronized(lock) { count > 0 }

    open fun onTimeout() {
        timeouts++
    }

    fun release() {
        synchronized(lock) { if (count > 0) count-- }
    }
}

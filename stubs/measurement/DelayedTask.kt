// Stand-in for Firebase Analytics' delayed runnable: schedule and cancel (recorded; nothing runs later).
package measurement

abstract class DelayedTask {
    @JvmField var scheduledDelay: Long? = null

    open fun schedule(delayMs: Long) {
        scheduledDelay = delayMs
    }

    open fun cancel() {
        scheduledDelay = null
    }
}

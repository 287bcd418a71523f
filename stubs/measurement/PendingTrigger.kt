// Stand-in for GMS measurement's pending trigger registration.
package measurement

open class PendingTrigger {
    @JvmField var cancelled: Boolean = false

    fun cancel() {
        cancelled = true
    }
}

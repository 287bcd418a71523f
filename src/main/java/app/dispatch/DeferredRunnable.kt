package app.dispatch

import futures.SettableResult

/**
 * Kind 19 is Media3's postOrRunWithCompletion body: unless the future was cancelled, it runs the
 * action and then sets the future to the given value, or to the failure the action threw.
 */
class DeferredRunnable(private val value: Any?, private val action: Any?, private val result: Any?, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val future = value as SettableResult<Any?>
        if (future.isCancelled()) return
        try {
            (action as Runnable).run()
            future.set(result)
        } catch (t: Throwable) {
            future.setException(t)
        }
    }
}

// Stand-in for an activity-result launcher: hands a result to the request's callback.
package launcher

open class RequestLauncher {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun deliver(launcher: RequestLauncher, result: Any?, callback: Any?) {
            (callback as? (Any?) -> Any?)?.invoke(result)
        }
    }
}

// Stand-in for an image library's pending requests by key and the dispatcher that cancels them.
package cache

class PendingRequests(val dispatcher: Dispatcher) {
    val requests: MutableMap<RequestKey, Request> = LinkedHashMap()

    fun interface Dispatcher {
        fun cancel(request: Request)
    }
}

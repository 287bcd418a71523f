// Stand-in for an image library's pending request (plain).
package cache

class Request(val key: RequestKey) {
    var cancelled = false
}

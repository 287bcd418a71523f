// Stand-in for a library request keyed for resolution.
package requests

class Request(@JvmField val key: Any?) {
    /** Activity-result role: the callback the launcher delivers the result to. */
    @JvmField var callback: Any? = null
}

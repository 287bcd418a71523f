// Stand-in for Firebase Analytics' network callback for the deferred deep-link request.
package measurement

interface NetworkResponseCallback {
    fun onDeferredDeepLinkResponse(code: Int, e: Throwable?, responseJsonBytes: ByteArray?)
}

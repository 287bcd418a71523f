// Stand-in for a library's success callback.
package listener

interface SuccessCallback {
    fun onSuccess()
}

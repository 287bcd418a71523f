// Stand-in for a library's completion handler: told of success or of the failure.
package completion

interface CompletionHandler {
    fun onSuccess()
    fun onFailure(exception: Exception)
}

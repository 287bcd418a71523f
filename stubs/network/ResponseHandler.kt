// Stand-in for a library's OkHttp response handler: told the response or the failure.
package network

import java.io.IOException
import okhttp3.Response

interface ResponseHandler {
    fun handleResponse(response: Response)
    fun handleFailure(e: IOException)
}

// Stand-in for a request-body wrapper that adds upload progress.
package upload

import okhttp3.RequestBody

interface RequestBodyWrapper {
    fun toRequestBody(asRequestBody: RequestBody): RequestBody
}

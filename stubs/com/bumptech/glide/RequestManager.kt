// Stand-in for Glide's RequestManager: starts a request for a resource class.
package com.bumptech.glide

import android.content.Context

class RequestManager(val context: Context) {
    fun <T> `as`(resourceClass: Class<T>): RequestBuilder<T> = RequestBuilder(resourceClass)
}

// Stand-in for Glide's RequestBuilder: collects the model and options; there is no image loader here, so submit yields null.
package com.bumptech.glide

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class RequestBuilder<T>(val resourceClass: Class<T>) {
    var model: Any? = null
    val options = mutableListOf<Any?>()

    /** isModelSet. */
    @JvmField var U: Boolean = false

    fun load(model: Any?): RequestBuilder<T> = apply { this.model = model }

    /** apply(options), obfuscated. */
    fun q(options: Any?): RequestBuilder<T> = apply(options)

    fun apply(options: Any?): RequestBuilder<T> {
        this.options.add(options)
        return this
    }

    fun submit(width: Int, height: Int): Future<T?> = CompletableFuture.completedFuture(null)
}

// Stand-in for Glide's DataRewinder.
package com.bumptech.glide.load.data

interface DataRewinder<T> {
    fun rewindAndGet(): T
    fun cleanup()
}

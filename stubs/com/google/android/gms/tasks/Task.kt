// Stand-in for Play services Tasks' Task: a finished result or failure.
package com.google.android.gms.tasks

open class Task<T>(@JvmField val result: T? = null, @JvmField val exception: Exception? = null) {
    fun isSuccessful(): Boolean = exception == null
}

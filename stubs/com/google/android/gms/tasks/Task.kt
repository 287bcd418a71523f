// Stand-in for Play services Tasks' Task: a finished result or failure.
package com.google.android.gms.tasks

open class Task<T>(open val result: T? = null, open val exception: Exception? = null) {
    /** A finished task succeeded when it holds no failure. */
    open val isSuccessful: Boolean get() = exception == null
}

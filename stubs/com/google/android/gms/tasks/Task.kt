// Stand-in for Play services Tasks' Task: a finished result or failure.
package com.google.android.gms.tasks

open class Task<T>(open val result: T? = null, open val exception: Exception? = null)

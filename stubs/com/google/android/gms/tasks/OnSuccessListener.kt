// Stand-in for Play services Tasks' OnSuccessListener: told a task's result.
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

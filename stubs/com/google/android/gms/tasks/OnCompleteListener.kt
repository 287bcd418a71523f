// Stand-in for Play services Tasks' OnCompleteListener: told when a task finishes.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

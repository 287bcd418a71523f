// Stand-in for Play services Tasks' OnFailureListener: told when a task fails.
package com.google.android.gms.tasks

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

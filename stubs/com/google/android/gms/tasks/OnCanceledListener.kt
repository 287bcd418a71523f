// Stand-in for Play services Tasks' OnCanceledListener: told when a task is canceled.
package com.google.android.gms.tasks

fun interface OnCanceledListener {
    fun onCanceled()
}

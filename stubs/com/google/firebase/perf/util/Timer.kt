// Stand-in for Firebase Perf's Timer: a start time in microseconds; c(end) is the duration up to another timer.
package com.google.firebase.perf.util

class Timer(@JvmField val a: Long) {
    fun c(end: Timer): Long = end.a - a
}

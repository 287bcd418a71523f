// Stand-in for a time source that reads the current time in milliseconds.
package time

fun interface Clock {
    fun millis(): Long
}

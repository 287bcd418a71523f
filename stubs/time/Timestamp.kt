// Stand-in for a point in time in milliseconds.
package time

data class Timestamp(val millis: Long)

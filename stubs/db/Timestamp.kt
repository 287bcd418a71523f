// Stand-in for Firebase's Timestamp: seconds and nanoseconds.
package db

data class Timestamp(val seconds: Long, val nanoseconds: Int)

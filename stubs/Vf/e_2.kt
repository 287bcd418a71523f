// Stand-in for expo-app-metrics' clock: c() is now as an ISO-8601 timestamp.
package Vf

object e_2 {
    @JvmStatic
    fun c(): String = java.time.Instant.now().toString()
}

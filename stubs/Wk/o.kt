// Stand-in for react-native-enriched-markdown's container spec (obfuscated): b is the container's text style.
package Wk

class o(@JvmField val b: Any?) {
    /** expo-updates' SelectionPolicy.shouldLoadNewUpdate: a new update loads unless it is the launched one. */
    fun u(newUpdate: Any?, launchedUpdate: Any?, filters: Any?): Boolean = newUpdate != null && newUpdate != launchedUpdate
}

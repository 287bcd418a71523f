// Stand-in for expo-app-metrics' log options: b is the dropped-attribute count stored with the event.
package Qf

open class c_2(@JvmField val b: Int = 0)

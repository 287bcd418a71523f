// Stand-in for expo-ui's slot lookup: the child view registered under a slot name, or null.
package slots

fun Map<String, Any?>.findSlot(name: String): Any? = this[name]

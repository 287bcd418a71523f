// Stand-in for the Expo record "pika" accessor runtime: an annotation on a record or property, by class and arguments.
package fa

class i_2(@JvmField val type: Class<*>, @JvmField val arguments: Map<*, *>)

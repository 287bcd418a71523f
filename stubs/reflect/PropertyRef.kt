// Stand-in for Kotlin reflection's KProperty as Expo's Compose props see it: a named property.
package reflect

open class PropertyRef(val name: String)

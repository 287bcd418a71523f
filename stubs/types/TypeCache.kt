// Stand-in for Expo's TypeConverterProvider cache: converters by (class, nullable).
package types

object TypeCache {
    @JvmField val entries: Any = HashMap<Any, Any>()

    /** The same map, as the view modules name it. */
    val cache: Any get() = entries
}

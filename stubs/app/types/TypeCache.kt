// Stand-in for Expo's type cache: prop types by (class, nullable).
package app.types

object TypeCache {
    @JvmField
    val cache: MutableMap<Any, TypeDescriptor> = HashMap()
}

// Stand-in for an image library's registry of keys in use.
package cache

class KeyRegistry {
    val entries: MutableMap<RequestKey, Any?> = LinkedHashMap()
}

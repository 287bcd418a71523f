// Stand-in for a library registry of named entries (plain).
package registry

class Registry {
    val entries = LinkedHashMap<String, Any?>()
}

// Stand-in for a library's image cache: its active entries by key.
package imagecache

object ImageCache {
    @JvmField val activeEntries: MutableMap<Any?, Any?> = LinkedHashMap()
}

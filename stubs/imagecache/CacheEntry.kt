// Stand-in for an image-cache entry: when it was used and the owner holding its items.
package imagecache

import java.util.Date

class CacheEntry(@JvmField val timestamp: Date, @JvmField val owner: Owner) {
    class Owner {
        @JvmField val items: MutableMap<Any?, Any?> = LinkedHashMap()
        @JvmField var generation: Int = 0
    }
}

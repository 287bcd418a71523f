// Stand-in for an image-cache item: the resource it holds.
package imagecache

import java.io.Closeable

class CacheItem(@JvmField val resource: Closeable)

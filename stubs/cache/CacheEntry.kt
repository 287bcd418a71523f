// Stand-in for Fresco's CountingMemoryCache.Entry: a cached value reference.
package cache

import references.SharedRef

class CacheEntry(@JvmField val valueRef: SharedRef)

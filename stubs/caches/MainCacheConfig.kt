// Stand-in for Fresco's memory-cache config (plain).
package caches

open class MainCacheConfig

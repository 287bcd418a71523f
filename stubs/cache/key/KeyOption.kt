// Stand-in for Fresco's cache-key option (plain).
package cache.key

class KeyOption(@JvmField val kind: Int)

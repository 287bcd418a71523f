// Stand-in for Fresco's ValueDescriptor: the size of a cached value.
package cache

interface ValueSizer {
    fun compareKeys(entry: Any?): Int
}

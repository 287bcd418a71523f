// Stand-in for AndroidX's Pools.SimplePool with a maximum size (plain).
package results

class Pool(val maxSize: Int)

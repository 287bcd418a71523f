// Stand-in for AndroidX core's Pools.SimplePool: a pool of the given size.
package app.pool

class DefaultPool(val maxPoolSize: Int)

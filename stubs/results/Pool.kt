// AndroidX's Pools.SimplePool with a maximum size: the same stand-in as app.pool.DefaultPool, under the name its callers use.
package results

typealias Pool = app.pool.DefaultPool

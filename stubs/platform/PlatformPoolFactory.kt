// Stand-in for Fresco's platform pool factory (plain).
package platform

open class PlatformPoolFactory : pools.PoolFactory()

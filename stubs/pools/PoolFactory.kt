// Stand-in for Fresco's PoolFactory (plain).
package pools

open class PoolFactory

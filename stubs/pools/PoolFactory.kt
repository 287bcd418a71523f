// Stand-in for Fresco's PoolFactory: a is its PoolConfig.
package pools

open class PoolFactory(@JvmField val a: Any? = null)

// Stand-in for Fresco's PoolFactory (obfuscated): the same class as pools.PoolFactory.
package Ab

typealias a_2 = pools.PoolFactory

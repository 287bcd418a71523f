// Stand-in for Fresco's PoolFactory (obfuscated): a is its PoolConfig.
package Ab

class a_2(@JvmField val a: Any)

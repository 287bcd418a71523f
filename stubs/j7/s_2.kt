// Stand-in for Fresco's PoolConfig (obfuscated): c is the byte-buffer pool params, whose d is the pool size.
package j7

class s_2(@JvmField val c: Params) {
    class Params(@JvmField val d: Int)
}

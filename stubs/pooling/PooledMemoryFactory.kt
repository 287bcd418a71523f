// Stand-in for Fresco's PooledByteBufferFactory: the bucket sizes of its pool.
package pooling

class PooledMemoryFactory(@JvmField val sizes: IntArray)

// Stand-in for Fresco's MemoryPooledByteBufferOutputStream: collects bytes into a buffer.
package pooling

import java.io.ByteArrayOutputStream

class PooledOutputStream(val factory: PooledMemoryFactory, initialCapacity: Int) : ByteArrayOutputStream(initialCapacity) {
    fun toBuffer(): ByteArray = toByteArray()
}

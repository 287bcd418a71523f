// Stand-in for Fresco PooledByteBuffer (obfuscated): j the byte buffer, p the native pointer, P the size.
package j7

interface p_2 {
    fun j(): java.nio.ByteBuffer?
    fun p(): Long
    fun P(): Int
}

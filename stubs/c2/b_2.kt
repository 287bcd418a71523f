// Stand-in for a pool of reusable buffers (obfuscated).
package c2

interface b_2 {
    fun a(buffer: java.nio.ByteBuffer): Boolean
}

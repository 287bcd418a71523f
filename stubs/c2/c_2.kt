// Stand-in for a bounded synchronized pool (obfuscated): a releases a buffer into it.
package c2

import java.nio.ByteBuffer

class c_2(val maxSize: Int) : b_2 {
    val items = ArrayList<ByteBuffer>()

    override fun a(buffer: ByteBuffer): Boolean = if (items.size < maxSize) items.add(buffer) else false
}

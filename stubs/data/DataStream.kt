// Stand-in for Media3's DataSourceInputStream: the bytes of a loaded response.
package data

import java.io.InputStream

open class DataStream(private val source: InputStream) : InputStream() {
    override fun read(): Int = source.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = source.read(b, off, len)

    override fun close() = source.close()
}

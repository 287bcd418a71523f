// Stand-in for Fresco's EncodedImage: encoded bytes with their format.
package encoded

import references.SharedRef

class EncodedPicture(val reference: SharedRef?) : AutoCloseable {
    @JvmField var format: Any? = null
    @JvmField var transcodeHint: Int = 85

    fun ensureParsed() {}
    fun parseMetadata() {}
    override fun close() {}
}

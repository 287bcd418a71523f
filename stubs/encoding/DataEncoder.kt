// Stand-in for Glide's Encoder: writes data to a file.
package encoding

import java.io.File

interface DataEncoder {
    fun encodeStream(data: Any, file: File, options: EncodeOptions): Boolean

    fun canEncode(): Boolean
}

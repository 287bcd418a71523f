// Stand-in for Media3's ParsingLoadable.Parser: turns a loaded response into a value.
package loader

import android.net.Uri
import data.DataStream
import java.io.IOException

interface ResponseParser {
    @Throws(IOException::class)
    fun parseResponse(uri: Uri, body: DataStream): Any?
}

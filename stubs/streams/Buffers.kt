// Stand-in for Okio's buffer(Source) under a renamed package: delegates to the real one.
package streams

import okio.BufferedSource
import okio.Source
import okio.buffer

object Buffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()

    /** buffer, as the dispatching supplier names it. */
    @JvmStatic
    fun create(source: Source): BufferedSource = buffer(source)
}

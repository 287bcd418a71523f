// Stand-in for Okio's buffer(Source): wraps a source in a BufferedSource.
package observables

import okio.BufferedSource
import okio.Source
import okio.buffer

object Observables {
    @JvmStatic
    fun create(source: Source): BufferedSource = source.buffer()
}

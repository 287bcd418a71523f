// Stand-in for Kotlin's Charsets: the UTF-8 charset.
package charsets

import java.nio.charset.Charset

object Encodings {
    @JvmField
    val utf8: Charset = Charsets.UTF_8
}

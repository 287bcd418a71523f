// Stand-in for Fresco's DefaultImageFormats: the format a transcoded image gets.
package formats

object KnownFormats {
    @JvmField val defaultFormat: Any = "JPEG"
}

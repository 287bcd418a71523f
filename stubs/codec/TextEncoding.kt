// Stand-in for Guava's BaseEncoding: the standard Base64 alphabet with padding.
package codec

enum class TextEncoding {
    BASE64;

    fun encode(bytes: ByteArray): String = java.util.Base64.getEncoder().encodeToString(bytes)
}

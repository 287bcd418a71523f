// Stand-in for Firestore's serializer decoding a bundled query: the target path of parent and query (plain).
package app.util

object PathUtils {
    @JvmStatic
    fun decodeQueryTarget(parent: String, structuredQuery: String): Any = "$parent/$structuredQuery"
}

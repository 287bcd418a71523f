// Stand-in for Firestore's ResourcePath: slash-separated segments.
package model

data class Path(val segments: List<String>) {
    override fun toString(): String = segments.joinToString("/")

    companion object {
        @JvmField
        val EMPTY = Path(emptyList())

        // Empty segments are dropped here, while Firestore rejects a path containing "//".
        @JvmStatic
        fun fromString(path: String): Path = Path(path.split('/').filter { it.isNotEmpty() })
    }
}

// Stand-in for Firestore's model FieldPath: an immutable list of segments, dot-joined in its canonical form.
package model

data class FieldPath(val segments: List<String>) {
    fun appendSegment(segment: String): FieldPath = FieldPath(segments + segment)
    fun appendPath(path: FieldPath): FieldPath = FieldPath(segments + path.segments)
    fun getSegment(index: Int): String = segments[index]
    fun isEmpty(): Boolean = segments.isEmpty()
    fun isPrefixOf(path: FieldPath): Boolean =
        segments.size <= path.segments.size && path.segments.subList(0, segments.size) == segments

    fun canonicalString(): String = segments.joinToString(".")
    override fun toString(): String = canonicalString()

    companion object {
        @JvmField
        val EMPTY = FieldPath(emptyList())
    }
}

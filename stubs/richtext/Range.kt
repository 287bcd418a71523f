// Stand-in for Compose's AnnotatedString.Range and its copy (mask bits choose what is kept).
package richtext

data class Range(val item: Any?, val start: Int, val end: Int, val tag: String = "") {
    companion object {
        @JvmStatic
        fun copy(range: Range, item: Any?, start: Int, end: Int, mask: Int): Range =
            Range(
                if (mask and 1 != 0) range.item else item,
                if (mask and 2 != 0) range.start else start,
                if (mask and 4 != 0) range.end else end,
                range.tag,
            )
    }
}

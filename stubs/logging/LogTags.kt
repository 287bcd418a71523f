// Stand-in for Chromium's Log.normalizeTag: prefixes a tag with "cr_".
package logging

object LogTags {
    @JvmStatic
    fun tag(tag: String): String = if (tag.startsWith("cr_")) tag else "cr_$tag"
}

package textstyle

/** A styled range of the text; url is set for links. */
class StyleRange(val start: Int, val end: Int, val url: String? = null)

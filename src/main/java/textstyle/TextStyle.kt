package textstyle

import java.util.regex.Pattern

/**
 * Colours and flags of the editor's inline markdown styles. Null foregrounds add no colour span;
 * a link's looks may be overridden per URL pattern.
 */
class TextStyle(
    val foregroundPrimary: Int? = null,
    val foregroundSecondary: Int? = null,
    val foregroundDefault: Int = 0xFF1E88E5.toInt(),
    val underline: Boolean = true,
    val backgroundColor: Int = 0,
    val overrides: List<LinkOverride> = emptyList(),
    val quaternaryForeground: Int = 0xFF000000.toInt(),
    val secondaryBackground: Int = 0xFF000000.toInt(),
    val scale: Float = 1f,
) {
    /** The URL pattern of a link override. */
    class UrlPattern(val regex: Pattern?)

    /** Link looks for URLs that the pattern finds; null fields keep the defaults. */
    class LinkOverride(
        val pattern: UrlPattern?,
        val foreground: Int? = null,
        val underline: Boolean? = null,
        val background: Int? = null,
    )
}

package app.render

/**
 * Defines a user's Date Input Format.
 *
 * @property [patternWithDelimiters] the ordering and layout with delimiter for Date Input Creation
 * @property [delimiter] the delimiter being used in this [patternWithDelimiters]
 */
internal data class DateInputFormat(
    val patternWithDelimiters: String,
    val delimiter: Char,
) {
    /**
     * [patternWithDelimiters] without the delimiter
     */
    val patternWithoutDelimiters = patternWithDelimiters.replace(delimiter.toString(), "")
}

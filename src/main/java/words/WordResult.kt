package words

/** One word of the text and its [start, end) range. */
class WordResult(val text: String, val start: Int, val end: Int)

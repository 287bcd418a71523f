package textstyle

/** One block of the text: its nesting depth and, in an ordered list, its number. */
class BlockRange(val depth: Int, val number: Int = 0)

package words

/** Hears of the words of an edited range. */
interface WordListener

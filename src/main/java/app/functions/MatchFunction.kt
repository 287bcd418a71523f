/*
 * Applies a pattern to a string and returns the first match or every match as an EvalResult.
 * invoke builds the pattern with g_2.a and wraps it with the value in an h_2. It then calls
 * findNext and extractSingleCapturedGroupPart on that h_2, in that order. findNext resumes from
 * where the previous match ended, so one h_2 has to serve the whole search.
 */
package app.functions

import Va.N_2
import n3.h_2
import qd.b_2
import qd.g_2
import strings.StringParts

class MatchFunction(val type: SearchType) : Function2<String, String, EvalResult> {
    override fun invoke(value: String, patternString: String): EvalResult {
        val pattern = try {
            g_2.a(patternString)
        } catch (ex: Exception) {
            null
        } ?: return ErrorResult.DEFAULT
        return when (type) {
            SearchType.FIRST -> {
                val matcher = h_2(pattern, value)
                if (!matcher.findNext()) {
                    EvalResult.NOT_FOUND
                } else {
                    try {
                        EvalResultFactory.fromPart(matcher.extractSingleCapturedGroupPart())
                    } catch (ex: IllegalArgumentException) {
                        ErrorResult.DEFAULT
                    }
                }
            }
            SearchType.ALL -> {
                val builder = N_2.B()
                val matcher = h_2(pattern, value)
                try {
                    // One failing extraction discards the whole list: the exception leaves the
                    // loop and the catch returns ErrorResult.DEFAULT.
                    while (matcher.findNext()) {
                        builder.c(matcher.extractSingleCapturedGroupPart())
                    }
                    EvalResultFactory.fromMatches(builder.g())
                } catch (ex: IllegalArgumentException) {
                    ErrorResult.DEFAULT
                }
            }
        }
    }

    companion object {
        val FIRST = MatchFunction(SearchType.FIRST)
        val ALL = MatchFunction(SearchType.ALL)
    }

    enum class SearchType {
        FIRST,
        ALL
    }
}

/** Moves to the next match; a previous empty match is stepped over by one position. */
private fun h_2.findNext(): Boolean {
    val groups = b as IntArray
    var start = 0
    if (d) {
        start = groups[1]
        // Skipping past an empty match keeps the ALL loop from finding the same spot forever. For
        // example, a match spanning 3 to 3 makes the search restart at 4.
        if (groups[0] == start) {
            start++
        }
    }
    if (!(a as g_2).b.a(c as b_2, start, f, 0, groups, 1)) {
        return false
    }
    // Records that a match was found, so the next call starts from that match's end and not from
    // 0.
    d = true
    g = false
    h = 0
    return true
}

/** The whole match, or its single capture group when the pattern has one. */
private fun h_2.extractSingleCapturedGroupPart() = when {
    // Thrown rather than returned, so that both search types catch it and answer
    // ErrorResult.DEFAULT.
    e > 1 -> throw IllegalArgumentException("At most one capture group is supported")
    e == 0 -> StringParts.of(a(0))
    a(1) != null -> StringParts.of(a(1))
    else -> StringParts.NONE
}

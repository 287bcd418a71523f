// Stand-in for RE2J's Pattern (obfuscated): a(regex) compiles; b is the engine that matches a range of the input.
package qd

import java.util.regex.Pattern

class g_2 private constructor(pattern: Pattern) {
    @JvmField val b = Engine(pattern)

    /** Number of capture groups. */
    val groupCount: Int = pattern.matcher("").groupCount()

    /** RE2J's RE2: match in input[start, end); anchor 0 finds anywhere, otherwise the whole range must match. Fills ngroups start/end pairs (-1 when unset). */
    class Engine(private val pattern: Pattern) {
        fun a(input: b_2, start: Int, end: Int, anchor: Int, groups: IntArray, ngroups: Int): Boolean {
            if (start > end) return false
            val m = pattern.matcher(input.text).region(start, end).useTransparentBounds(true).useAnchoringBounds(false)
            if (!(if (anchor == 0) m.find() else m.matches())) return false
            for (i in 0 until ngroups) {
                groups[2 * i] = m.start(i)
                groups[2 * i + 1] = m.end(i)
            }
            return true
        }
    }

    companion object {
        @JvmStatic
        fun a(regex: String): g_2 = g_2(Pattern.compile(regex))
    }
}

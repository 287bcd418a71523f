// Stand-in for RE2J's Matcher (obfuscated): a pattern, group positions (b), input (c), hasMatch (d), group count (e), input end (f), hasGroups (g), anchor flag (h); a(n) is group n.
package n3

import qd.b_2
import qd.g_2

class h_2(pattern: g_2, input: CharSequence) {
    @JvmField var a: Any? = pattern
    @JvmField var e: Int = pattern.groupCount
    @JvmField var b: Any? = IntArray(2 + 2 * e)
    @JvmField var c: Any? = b_2(input)
    @JvmField var d: Boolean = false
    @JvmField var f: Int = input.length
    @JvmField var g: Boolean = false
    @JvmField var h: Int = 0

    /** Group [group] of the current match, or null when that group did not take part. */
    fun a(group: Int): String? {
        check(d) { "perhaps no match attempted" }
        val groups = b as IntArray
        if (!g) {
            // Only group 0 is known after a find: the match is re-run over its own range for every group.
            (a as g_2).b.a(c as b_2, groups[0], groups[1], 1, groups, 1 + e)
            g = true
        }
        val start = groups[2 * group]
        return if (start < 0) null else (c as b_2).text.subSequence(start, groups[2 * group + 1]).toString()
    }
}

// Stand-in for an enriched-text block range (obfuscated): a is its block type.
package he

data class a_2(@JvmField val a: Any?, val start: Int = 0, val end: Int = 0)

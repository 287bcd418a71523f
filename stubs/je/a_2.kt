// Stand-in for an enriched-text block formatter (obfuscated): c gives a block's text or null.
package je

fun interface a_2 {
    fun c(range: he.a_2): String?
}

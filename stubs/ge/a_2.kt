// Stand-in for an enriched-text block span (obfuscated): a is its text view, whose formatter has block formatters c.
package ge

class a_2(@JvmField val a: Host) {
    fun interface Host {
        fun getFormatter(): Formatter
    }

    class Formatter(@JvmField val c: Map<Any?, Any?>)
}

// Stand-in for Expo's package ordering comparator (obfuscated; plain: keeps the list order).
package A4

class o(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = 0
}

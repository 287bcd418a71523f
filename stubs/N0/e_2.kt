// Stand-in for Compose's Size (obfuscated): a packed width (high) and height (low float bits); b() reads the width.
package N0

class e_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(size: Long): Float = Float.fromBits((size shr 32).toInt())
    }
}

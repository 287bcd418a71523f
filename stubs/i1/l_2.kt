// Stand-in for Compose's node invalidation helpers (obfuscated; plain).
package i1

object l_2 {
    @JvmStatic
    fun p(node: H0.r_2) {}
}

// Stand-in for the ML-DSA (Dilithium) arithmetic: the 256 NTT roots in Montgomery form and Montgomery reduction.
package crypto

object Reduction {
    private const val Q = 8380417
    private const val QINV = 58728449
    private const val MONT = 4193792L // 2^32 mod q

    /** zetas[k] = MONT * 1753^brv8(k) mod q, centred; zetas[0] = 0 as in the reference tables. */
    @JvmField
    val roots: IntArray = computeRoots()

    private fun computeRoots(): IntArray {
        val roots = IntArray(256)
        for (k in 1 until 256) {
            var e = Integer.reverse(k) ushr 24
            var base = 1753L
            var pow = 1L
            while (e > 0) {
                if (e and 1 == 1) pow = pow * base % Q
                base = base * base % Q
                e = e shr 1
            }
            var z = (MONT * pow % Q).toInt()
            if (z > Q / 2) z -= Q
            roots[k] = z
        }
        return roots
    }

    /** Montgomery reduction: a * 2^-32 mod q, in (-q, q). */
    @JvmStatic
    fun reduce(a: Long): Int {
        val t = (a * QINV).toInt()
        return ((a - t.toLong() * Q) shr 32).toInt()
    }
}

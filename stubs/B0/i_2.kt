// Stand-in for the Compose runtime's rememberComposableLambda: wraps the block (nothing is remembered).
package B0

object i_2 {
    @JvmStatic
    fun f(key: Int, block: Any, composer: r0.n?): h_2 = h_2(block, key, true)
}

// Stand-in for Compose UI's LayoutModifierNode (obfuscated): f measures.
package i1

interface w_2 {
    fun f(scope: g1.V_2, measurable: g1.S_2, constraints: Long): g1.U_2
}

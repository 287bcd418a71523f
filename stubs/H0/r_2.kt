// Stand-in for Compose's Modifier.Node (obfuscated; plain).
package H0

open class r_2 {
    /** shouldAutoInvalidate */
    open fun V0(): Boolean = true

    /** onAttach */
    open fun Y0() {}
}

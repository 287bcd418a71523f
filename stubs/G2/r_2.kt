// Stand-in for Glance's selectableGroup modifier (obfuscated): O is the element.
package G2

object r_2 {
    @JvmField val O: E2.l_2 = glance.ModifierElement("selectableGroup")
}

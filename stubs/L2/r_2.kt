// Stand-in for Glance's RowScope.
package L2

interface r_2 {
    fun a(): E2.l_2 = glance.ModifierElement("defaultWeight")

    object Scope : r_2
}

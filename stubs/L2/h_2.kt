// Stand-in for Glance's ColumnScope: a() is defaultWeight.
package L2

interface h_2 {
    fun a(): E2.l_2 = glance.ModifierElement("defaultWeight")

    object Scope : h_2
}

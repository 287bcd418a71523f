// Stand-in for a Glance modifier factory called on the GlanceModifier companion: gives a modifier (empty here).
package styling

object Modifiers {
    fun of(base: Any?): E2.l_2 = E2.j_2.a
}

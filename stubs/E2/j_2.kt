// Stand-in for Glance's GlanceModifier companion: the empty modifier.
package E2

object j_2 {
    @JvmField val a: l_2 = glance.ModifierChain(emptyList())

    /** The companion as a receiver of modifier factories. */
    val instance: j_2 get() = this
}

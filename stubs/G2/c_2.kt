// Stand-in for Glance's appWidgetBackground modifier element.
package G2

object c_2 {
    @JvmField val a: E2.l_2 = glance.ModifierElement("appWidgetBackground")
}

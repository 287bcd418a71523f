// Stand-in for Glance's GlanceModifier companion under the name the bridge uses: instance is the empty modifier.
package graphics

class Defaults {
    companion object {
        val instance: E2.l_2 = E2.j_2.a
    }
}

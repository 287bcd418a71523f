// Stand-in for Glance's EmittableSizeBox (obfuscated): children b, the DpSize c it was composed for, the size mode d.
package G2

import E2.g_2
import E2.l_2

class D_2(b: List<g_2>, @JvmField val c: Long, @JvmField val d: C0_2, @JvmField var modifier: l_2 = E2.j_2.a) : glance.EmittableWithChildren(b) {
    override fun a(): l_2 = modifier

    override fun b(modifier: l_2) {
        this.modifier = modifier
    }
}

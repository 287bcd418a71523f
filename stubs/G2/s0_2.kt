// Stand-in for Glance's RemoteViewsRoot (obfuscated): the root of a composed widget; b holds its layouts, which the RemoteViews translation reads.
package G2

import E2.l_2

class s0_2(b: List<E2.g_2>, @JvmField var modifier: l_2 = E2.j_2.a) : glance.EmittableWithChildren(b) {
    override fun a(): l_2 = modifier

    override fun b(modifier: l_2) {
        this.modifier = modifier
    }
}

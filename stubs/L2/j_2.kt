// Stand-in for Glance's EmittableBox (obfuscated): children b, modifier c, content alignment d.
package L2

import E2.g_2
import E2.l_2

class j_2(b: List<g_2>, @JvmField var c: l_2, @JvmField val d: c_2) : glance.EmittableWithChildren(b) {
    override fun a(): l_2 = c

    override fun b(modifier: l_2) {
        c = modifier
    }
}

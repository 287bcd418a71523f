// Stand-in for Glance's EmittableColumn (obfuscated): children b, modifier c, vertical alignment d, horizontal alignment e.
package L2

import E2.g_2
import E2.l_2

class k_2(b: List<g_2>, @JvmField var c: l_2, @JvmField val d: Int, @JvmField val e: Int) : glance.EmittableWithChildren(b) {
    override fun a(): l_2 = c

    override fun b(modifier: l_2) {
        c = modifier
    }
}

// Stand-in for Glance's EmittableRow (obfuscated): children b, modifier c, horizontal alignment d, vertical alignment e.
package L2

import E2.g_2

class l_2(b: List<g_2>, @JvmField var c: E2.l_2, @JvmField val d: Int, @JvmField val e: Int) : glance.EmittableWithChildren(b) {
    override fun a(): E2.l_2 = c

    override fun b(modifier: E2.l_2) {
        c = modifier
    }
}

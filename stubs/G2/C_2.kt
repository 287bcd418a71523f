// Stand-in for Glance's EmittableLinearProgressIndicator (obfuscated): modifier a, progress b, colour c, background colour d.
package G2

import E2.g_2
import E2.l_2

class C_2(@JvmField var a: l_2, @JvmField val b: Float, @JvmField val c: Q2.a_2, @JvmField val d: Q2.a_2) : g_2 {
    override fun a(): l_2 = a

    override fun b(modifier: l_2) {
        a = modifier
    }
}

// Stand-in for Glance's EmittableText (obfuscated): text a, style b, max lines c, modifier d.
package P2

import E2.g_2
import E2.l_2

class a_2(@JvmField val a: String, @JvmField val b: f_2?, @JvmField val c: Int, @JvmField var d: l_2) : g_2 {
    override fun a(): l_2 = d

    override fun b(modifier: l_2) {
        d = modifier
    }
}

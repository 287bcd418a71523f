// Stand-in for Glance's EmittableSpacer (obfuscated): modifier a.
package L2

import E2.g_2
import E2.l_2

class m_2(@JvmField var a: l_2) : g_2 {
    override fun a(): l_2 = a

    override fun b(modifier: l_2) {
        a = modifier
    }
}

// Stand-in for Glance's SizeMode.Exact (obfuscated): a is the mode.
package G2

object z0_2 {
    @JvmField val a: C0_2 = C0_2()
}

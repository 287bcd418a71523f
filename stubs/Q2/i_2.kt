// Stand-in for Glance's ResourceColorProvider (obfuscated): a is the colour resource id.
package Q2

data class i_2(@JvmField val a: Int) : a_2

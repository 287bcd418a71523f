// Stand-in for Glance's RemoteViews translation input (obfuscated): b is the composed root layouts.
package G2

class s0_2(@JvmField val b: List<E2.g_2>)

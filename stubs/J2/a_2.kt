// Stand-in for Glance's modifier fold operations (obfuscated): b picks the last WidthModifier, c the last HeightModifier.
package J2

object a_2 {
    @JvmField val b: Function2<Any?, E2.l_2, Any?> = { acc, element -> if (element is L2.t_2) element else acc }
    @JvmField val c: Function2<Any?, E2.l_2, Any?> = { acc, element -> if (element is L2.n) element else acc }
}

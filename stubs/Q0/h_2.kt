// Stand-in for Compose's Stroke (obfuscated): width a, miter b, cap c, join d (the last argument is the defaults mask).
package Q0

data class h_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Int, @JvmField val d: Int, val mask: Int)

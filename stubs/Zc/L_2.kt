// Stand-in for Firebase Sessions' session details: session id (a), first session id (b), index (c) and start time in µs (d).
package Zc

class L_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Int, @JvmField val d: Long)

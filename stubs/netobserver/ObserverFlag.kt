// Stand-in for Chromium's network-observer registration flag (plain).
package netobserver

class ObserverFlag(@JvmField val kind: Int, @JvmField val flag: Boolean)

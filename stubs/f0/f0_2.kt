// Stand-in for Compose foundation's text-field selection owner: Y is its selection state.
package f0

class f0_2(@JvmField val Y: Any? = null)

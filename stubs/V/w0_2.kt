// Stand-in for Compose foundation's ScrollState (obfuscated): a the value, b the maximum, each a float state (g reads, h writes).
package V

class w0_2(@JvmField val a: state.FloatCell, @JvmField val b: state.FloatCell)

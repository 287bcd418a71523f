// Stand-in for Media3 SEI reader owner (obfuscated, plain): L its outputs.
package b4

open class j_2(@JvmField val L: Any? = null)

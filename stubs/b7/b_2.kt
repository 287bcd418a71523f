// Stand-in for Fresco ImageDecodeOptions (obfuscated): b the bitmap config.
package b7

class b_2(@JvmField val b: Any? = null)

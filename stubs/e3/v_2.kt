// Stand-in for Media3 ParsableByteArray (obfuscated, plain).
package e3

class v_2(@JvmField val data: ByteArray = ByteArray(0))

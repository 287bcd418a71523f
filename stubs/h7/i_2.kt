// Stand-in for Fresco EncodedImage (obfuscated): a its byte reference, Q its source.
package h7

class i_2(@JvmField val a: Any?, @JvmField val Q: Any? = null)

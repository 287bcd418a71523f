// Stand-in for Media3 FlacStreamMetadata (obfuscated): e the sample rate, j the total samples.
package H3

class t_2(@JvmField val e: Long, @JvmField val j: Long)

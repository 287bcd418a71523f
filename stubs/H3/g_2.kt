// Stand-in for Media3 sample-index mapping (obfuscated): f maps a time to a sample.
package H3

interface g_2 {
    fun f(time: Long): Long
}

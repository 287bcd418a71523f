// Stand-in for Media3 SEI consumer (obfuscated): c consumes a buffer at a time.
package f3

interface r_2 {
    fun c(timeUs: Long, buffer: e3.v_2)
}

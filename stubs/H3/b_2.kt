// Stand-in for Media3 CEA/SEI reader (obfuscated, plain): e consumes a buffer at a time.
package H3

object b_2 {
    @JvmStatic
    fun e(timeUs: Long, buffer: e3.v_2, outputs: Any?) {}
}

// Stand-in for Compose's Color constants: c is Color.White (ARGB in the low 32 bits).
package O0

object u_2 {
    @JvmField val c: Long = 0xFFFFFFFFL

    /** Color.Unspecified (Compose packing). */
    @JvmField val g: Long = 16L
}

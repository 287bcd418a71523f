// Stand-in for Material3's wavy progress track path builder (obfuscated): k builds the full path into the given path.
package ok

fun interface p_2 {
    fun k(offset: Float, width: Float, strokeWidth: Float, size: N0.e_2, mirrored: Boolean, path: O0.k_2)
}

// Stand-in for Material3's wavy progress second path builder (obfuscated): m builds it into the path, or gives null when there is none.
package ok

fun interface o {
    fun m(offset: Float, width: Float, strokeWidth: Float, size: N0.e_2, path: O0.k_2): Any?
}

// Stand-in for Chromium's JNI natives (obfuscated): no native library here, so the flag is off and native init does nothing.
package internal.J

object N_2 {
    @JvmStatic
    fun MnfJQqTB(): Boolean = false

    @JvmStatic
    fun MROCxiBo(libraryLoaded: Any?) {}
}

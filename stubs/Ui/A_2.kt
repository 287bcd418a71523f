// Stand-in for Kotlin's collection builders under an obfuscated name: P is listOf(element).
package Ui

object A_2 {
    @JvmStatic
    fun P(element: Any?): List<Any?> = listOf(element)

    /** listOf(vararg) */
    @JvmStatic
    fun Q(vararg elements: Any?): List<Any?> = elements.toList()
}

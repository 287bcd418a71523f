// Stand-in for Kotlin's listOf under a renamed name.
package collections

object ListFactory {
    @JvmStatic
    fun Q(vararg elements: Any?): List<Any?> = elements.toList()
}

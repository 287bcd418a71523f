// Stand-in for Kotlin's listOf helpers under a renamed name.
package lists

object Lists {
    @JvmStatic fun of(element: Any?): List<Any?> = listOf(element)

    @JvmStatic fun ofArray(elements: Array<*>): List<Any?> = elements.toList()
}

// Stand-in for a library's empty-collection singleton.
package collections

object EmptyValues {
    @JvmField val instance: List<Any?> = emptyList()
}

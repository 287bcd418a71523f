// Stand-in for a library factory of new sets.
package factories

interface SetFactory {
    fun createEmptySet(): Any
}

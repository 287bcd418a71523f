// Stand-in for a Compose list predicate: keeps items that are not hidden.
package predicates

interface VisibilityPredicate {
    fun isNotHidden(item: Any?): Boolean
}

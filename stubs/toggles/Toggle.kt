// Stand-in for a library toggle and the predicate that asks whether a toggle is on.
package toggles

class Toggle(@JvmField val enabled: Boolean)

interface TogglePredicate {
    fun isEnabled(obj: Any): Boolean
}

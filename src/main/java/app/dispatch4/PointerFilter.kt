package app.dispatch4

/** Pointer change types a gesture consumes. */
class PointerFilter(private val types: Set<Int>) {
    fun accepts(type: Int): Boolean = type in types
}

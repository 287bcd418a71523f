// Stand-in for kotlin-reflect's FqNameUnsafe: a dotted name; the empty name is the root.
package app.names

class FqNameUnsafe(val text: String) {
    fun isRoot(): Boolean = text.isEmpty()

    override fun toString(): String = text
}

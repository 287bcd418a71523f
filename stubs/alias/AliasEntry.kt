// Stand-in for a named entry resolved against a scope (its alias and how it resolves).
package alias

fun interface AliasEntry {
    fun resolve(scope: Any?): Any?

    fun alias(): String = toString()
}

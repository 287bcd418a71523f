// Stand-in for Compose's Saver: turns a value into something saveable.
package saveable

fun interface StateSaver {
    fun save(scope: Any, value: Any): Any?
}

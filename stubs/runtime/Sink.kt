// Stand-in for a Compose callback that accepts one value.
package runtime

fun interface Sink {
    fun accept(value: Any?)
}

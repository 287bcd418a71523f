// Stand-in for a Compose infinite-transition value read by progress indicators (plain holder).
package core

class MarkerKind(var value: Any?) {
    fun currentValue(): Any? = value
}

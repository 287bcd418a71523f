// Stand-in for Guava's Joiner.MapJoiner: joins key=value pairs with a separator.
package textutil

class PairJoiner(@JvmField val separator: String) {
    companion object {
        @JvmStatic
        fun stringify(part: Any?): String = part.toString()
    }
}

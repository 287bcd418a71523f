// Stand-in for a group of keyed entries.
package keys

open class KeyGroup(val entries: List<Entry>) {
    fun interface Entry {
        fun key(): Any?
    }
}

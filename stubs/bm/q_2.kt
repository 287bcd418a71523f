// Stand-in for kotlinx.serialization's JSON tree writer (obfuscated): a the tag stack, N writes a node under a tag.
package bm

open class q_2 {
    @JvmField val a = ArrayList<Any?>()
    val written = LinkedHashMap<String, Any?>()

    fun N(node: Any?, tag: String) {
        written[tag] = node
    }
}

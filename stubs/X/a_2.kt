// Stand-in for Compose foundation's text context menu builder (obfuscated; plain).
package X

open class a_2 {
    val items = ArrayList<Any?>()
}

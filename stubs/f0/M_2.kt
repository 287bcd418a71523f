// Stand-in for Compose foundation's text field input handler (obfuscated): a takes an edit.
package f0

open class M_2 {
    val edits = ArrayList<Any?>()

    fun a(edit: y1.g_2) {
        edits.add(edit)
    }
}

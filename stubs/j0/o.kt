// Stand-in for a Compose text selection handle state (obfuscated): a() is the handle position.
package j0

open class o(private val position: Long = 0L) {
    fun a(): Long = position
}

// Stand-in for Compose semantics properties receiver (obfuscated): a(key, value) sets one.
package q1

open class C_2 {
    val values = LinkedHashMap<Any?, Any?>()

    fun a(key: Any?, value: Any?) {
        values[key] = value
    }
}

// Stand-in for a value callback (obfuscated): w takes a value.
package C3

fun interface n {
    fun w(value: Any?)
}

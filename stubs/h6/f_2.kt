// Stand-in for Fresco Predicate (obfuscated): apply tests a value.
package h6

interface f_2 {
    fun apply(p0: Any?): Boolean
}

// Stand-in for Firebase component Provider (obfuscated): get() gives the component.
package yc

fun interface b_2 {
    fun get(): Any?
}

// Stand-in for React Native permission callback (obfuscated): a receives the results.
package Dh

fun interface c_2 {
    fun a(results: Any?)
}

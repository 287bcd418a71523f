// Stand-in for Expo JNI function holder (obfuscated): invoke runs it.
package A

fun interface f_2 {
    fun invoke()
}

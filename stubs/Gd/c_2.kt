// Stand-in for a React Native scroll view class lookup (obfuscated): the class "H8.o", or null.
package Gd

object c_2 {
    @JvmField val a: Lazy<Class<*>?> = lazy { runCatching { Class.forName("H8.o", false, H8.r_2::class.java.classLoader) }.getOrNull() }
}

// Stand-in for kotlin-reflect's ReflectProperties.LazySoftVal (obfuscated): a value computed on first read.
package yk

class t0_2<T>(initialValue: T?, private val initializer: () -> T) {
    private var value: T? = initialValue

    fun invoke(): T = value ?: initializer().also { value = it }
}

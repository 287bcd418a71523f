// Stand-in for Expo's Either: a value of one of two types.
package expo.modules.kotlin.types

open class Either<First, Second>(val value: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun first(): First = value as First

    @Suppress("UNCHECKED_CAST")
    fun second(): Second = value as Second
}

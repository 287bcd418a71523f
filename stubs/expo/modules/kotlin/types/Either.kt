// Stand-in for Expo's Either: a value of one of two types.
package expo.modules.kotlin.types

open class Either<First, Second>(val value: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun first(): First = value as First

    @Suppress("UNCHECKED_CAST")
    fun second(): Second = value as Second

    /** Which of the two types the value was converted as (0 first, 1 second). */
    @JvmField var matchedIndex: Int = 0

    /** is(type at [index]) */
    fun b(index: Int): Boolean = matchedIndex == index

    /** get(type at [index]) */
    fun a(index: Int): Any? = if (b(index)) value else throw ClassCastException("Either holds type $matchedIndex, not $index")
}

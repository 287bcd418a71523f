// Stand-in for Media3's util Consumer: takes one value.
package common

fun interface Consumer<T> {
    fun accept(value: T)
}

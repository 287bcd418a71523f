// Stand-in for the library's source of an offset value.
package app.offsets

interface OffsetSource {
    fun value(): Int
}

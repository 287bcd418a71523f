// Stand-in for androidx.collection's error helpers: throws the named error.
package checks

object CollectionErrors {
    @JvmStatic
    fun throwIndexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(message)
    }
}

// Stand-in for Compose's MutableVector: an array with a used size.
package vectors

class ObjectVector(@JvmField var size: Int, @JvmField var content: Array<Any?>) {
    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(4, size * 2))
        content[size++] = element
    }
}

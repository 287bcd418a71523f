// Stand-in for Compose's MutableObjectList: content and size, add and clear.
package lists

class ViewList<T> {
    var content: Array<Any?> = arrayOfNulls(16)
    var size: Int = 0

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    fun clear() {
        content.fill(null)
        size = 0
    }
}

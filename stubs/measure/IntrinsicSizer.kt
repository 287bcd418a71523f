// Stand-in for Compose's IntrinsicMeasurable: the four intrinsic sizes of a layout child.
package measure

interface IntrinsicSizer {
    fun minIntrinsicWidth(height: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}

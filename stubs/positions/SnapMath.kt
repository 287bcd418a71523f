// Stand-in for Compose's snap-position helper over a lazy-list layout; plain: the start (0).
package positions

import layout.LayoutSnapshot

object SnapMath {
    @JvmStatic
    fun position(snapshot: LayoutSnapshot, itemIndex: Int, itemCount: Int): Int = 0
}

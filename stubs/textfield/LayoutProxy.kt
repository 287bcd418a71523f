// Stand-in for Compose's TextLayoutResultProxy: the layout and the inner and decoration coordinates.
package textfield

import geometry.Rect

class LayoutProxy(val layout: richtext.TextLayout, val innerCoordinates: Coordinates? = null, val decorationCoordinates: Coordinates? = null) {
    fun interface Coordinates {
        fun boundsOf(other: Coordinates, clipBounds: Boolean): Rect
    }
}

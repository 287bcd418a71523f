package app.core2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The node of a background modifier. The element stores its Color under `size` and its Shape under
 * `color` (the names are swapped in BackgroundModifierElement, and kept here to match it).
 * `lastSize` is the last drawn size as two packed floats; NaN,NaN (0x7FC000007FC00000) means none yet.
 */
internal class BackgroundModifierNode : Modifier.Node() {
    var size: Color = Color(0UL)
    lateinit var color: Shape
    var lastSize: Long = 0L
}

package app.core2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The node of a background modifier: its Color and its Shape. `lastSize` is the last drawn size as
 * two packed floats; NaN,NaN (0x7FC000007FC00000) means none yet.
 */
internal class BackgroundModifierNode : Modifier.Node() {
    var color: Color = Color(0UL)
    lateinit var shape: Shape
    var lastSize: Long = 0L
}

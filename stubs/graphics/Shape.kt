// Compose's Shape: the same stand-in as androidx.compose.ui.graphics.Shape, under the name its callers use.
package graphics

typealias Shape = androidx.compose.ui.graphics.Shape

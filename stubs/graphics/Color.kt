// Compose's Color: the same stand-in as androidx.compose.ui.graphics.Color, under the name its callers use.
package graphics

typealias Color = androidx.compose.ui.graphics.Color

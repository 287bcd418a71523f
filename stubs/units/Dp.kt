// Compose's Dp: the same stand-in as androidx.compose.ui.unit.Dp, under the name its callers use.
package units

typealias Dp = androidx.compose.ui.unit.Dp

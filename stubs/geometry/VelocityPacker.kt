// Compose's Velocity packed into a Long: androidx.compose.ui.unit.Velocity's companion, under the name its callers use.
package geometry

typealias VelocityPacker = androidx.compose.ui.unit.Velocity

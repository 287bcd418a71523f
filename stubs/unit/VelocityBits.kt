// Compose's Velocity accessors on the packed Long (x high, y low): androidx.compose.ui.unit.Velocity's companion, under the name its callers use.
package unit

typealias VelocityBits = androidx.compose.ui.unit.Velocity

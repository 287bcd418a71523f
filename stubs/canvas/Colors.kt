// Compose's Color.copy(alpha) on a packed colour: graphics.Colors, under the name its callers use.
package canvas

typealias Colors = graphics.Colors

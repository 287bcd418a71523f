// Compose's Size.getDistance: geometry.PackedSize's companion, under the name its callers use.
package geometry

typealias Dimensions = PackedSize

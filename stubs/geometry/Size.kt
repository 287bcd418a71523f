// Compose's Size: the same stand-in as geometry.PackedSize, under the name its callers use.
package geometry

typealias Size = PackedSize

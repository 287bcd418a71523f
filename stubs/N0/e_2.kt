// Compose's Size (obfuscated): the same stand-in as geometry.PackedSize, under the name its callers use.
package N0

typealias e_2 = geometry.PackedSize

// Compose's Offset(x, y) (obfuscated): geometry.Offset's companion, under the name its callers use.
package x

typealias h_2 = geometry.Offset

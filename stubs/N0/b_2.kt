// Compose's Offset arithmetic (obfuscated): geometry.Offset's companion, under the name its callers use.
package N0

typealias b_2 = geometry.Offset

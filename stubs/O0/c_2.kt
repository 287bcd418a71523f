// Compose's nativeCanvas accessor (obfuscated): canvas.Wrappers, under the name its callers use.
package O0

typealias c_2 = canvas.Wrappers

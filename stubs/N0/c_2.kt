// Compose's Rect (obfuscated): the same stand-in as geometry.Rect, under the name its callers use.
package N0

typealias c_2 = geometry.Rect

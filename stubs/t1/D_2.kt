// Compose's TextRange(start, end) (obfuscated): richtext.TextRange, under the name its callers use.
package t1

typealias D_2 = richtext.TextRange

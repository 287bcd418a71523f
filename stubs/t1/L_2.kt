// Compose's TextRange equality (obfuscated): richtext.TextRange, under the name its callers use.
package t1

typealias L_2 = richtext.TextRange

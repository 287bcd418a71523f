// Compose's TextFieldValue (obfuscated): the same stand-in as text.TextValue, under the name its callers use.
package y1

typealias x_2 = text.TextValue

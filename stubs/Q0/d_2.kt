// Compose's DrawScope (obfuscated): the same stand-in as drawing.DrawScope, under the name its callers use.
package Q0

typealias d_2 = drawing.DrawScope

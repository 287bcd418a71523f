// Compose's EditCommand (obfuscated): the same stand-in as input.EditCommand, under the name its callers use.
package y1

typealias g_2 = input.EditCommand

// Compose's Modifier.Node (obfuscated): the same stand-in as androidx.compose.ui.Modifier.Node, under the name its callers use.
package H0

typealias r_2 = androidx.compose.ui.Modifier.Node

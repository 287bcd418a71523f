// Compose's Modifier.Node: the same stand-in as androidx.compose.ui.Modifier.Node, under the name its callers use.
package modifier

typealias ScopeHolder = androidx.compose.ui.Modifier.Node

// Stand-in for Compose's DelegatableNode: the modifier node it stands for.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

interface DelegatableNode {
    val node: Modifier.Node
}

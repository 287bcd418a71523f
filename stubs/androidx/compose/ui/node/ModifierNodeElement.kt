// Stand-in for Compose's ModifierNodeElement: creates a node, then updates it when the element changes.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

abstract class ModifierNodeElement<N : Modifier.Node> {
    abstract fun create(): N

    abstract fun update(node: N)
}

// Stand-in for Compose's Modifier with its Node: a node counts the draw and measure invalidations asked of it.
package androidx.compose.ui

import androidx.compose.ui.node.DelegatableNode

interface Modifier {
    abstract class Node : DelegatableNode {
        override val node: Node get() = this

        /** How many times draw, and measurement, were invalidated. */
        var drawInvalidations = 0
        var measureInvalidations = 0
    }
}

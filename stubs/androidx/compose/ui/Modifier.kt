// Stand-in for Compose's Modifier with its Node: a node counts the draw and measure invalidations asked of it, and has its coroutine scope.
package androidx.compose.ui

import androidx.compose.ui.node.DelegatableNode

interface Modifier {
    abstract class Node : DelegatableNode {
        override val node: Node get() = this

        /** How many times draw, and measurement, were invalidated. */
        var drawInvalidations = 0
        var measureInvalidations = 0

        open val shouldAutoInvalidate: Boolean = true
        val coroutineScope: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)

        /** shouldAutoInvalidate */
        open fun V0(): Boolean = true

        /** onAttach */
        open fun Y0() {}
    }
}

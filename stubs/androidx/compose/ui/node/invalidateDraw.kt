// Stand-in for Compose's DelegatableNode.invalidateDraw: counted on the node.
package androidx.compose.ui.node

fun DelegatableNode.invalidateDraw() {
    node.drawInvalidations++
}

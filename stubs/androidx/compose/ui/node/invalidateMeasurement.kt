// Stand-in for Compose's DelegatableNode.invalidateMeasurement: counted on the node.
package androidx.compose.ui.node

fun DelegatableNode.invalidateMeasurement() {
    node.measureInvalidations++
}

// Stand-in for Compose foundation's scrollable node.
package gestures

interface ScrollableNode {
    val scrollLogic: ScrollLogic
}

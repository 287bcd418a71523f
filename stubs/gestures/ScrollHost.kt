// Stand-in for Compose foundation's scrollable host.
package gestures

interface ScrollHost {
    val scrollLogic: Any?
}

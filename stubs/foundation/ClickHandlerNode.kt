// Stand-in for a Compose foundation click node: its completion callback.
package foundation

open class ClickHandlerNode {
    @JvmField var onDone: (() -> Any?)? = null
}

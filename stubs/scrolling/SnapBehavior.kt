// Stand-in for Compose's SnapLayoutInfoProvider: the offset to snap to.
package scrolling

interface SnapBehavior {
    fun snapOffset(velocity: Float): Float
}

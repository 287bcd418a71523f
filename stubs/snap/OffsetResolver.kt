// Stand-in for Compose's SnapLayoutInfoProvider offsets.
package snap

interface OffsetResolver {
    fun baseline(velocity: Float, offset: Float): Float
    fun snapOffset(velocity: Float): Float
}

// Stand-in for a Compose Material node that clips its surface to a bottom band of height heightState.
package material

class ClippedSurfaceNode(val heightState: HeightState, val shape: OutlineShape?, override val locals: Map<Any?, Any?> = emptyMap()) : node.LocalSource {
    fun interface HeightState {
        fun current(): Any?
    }
}

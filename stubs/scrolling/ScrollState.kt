// Stand-in for Compose foundation's scroll state along one orientation.
package scrolling

import layout.Orientation

class ScrollState(
    @JvmField val orientation: Orientation,
    @JvmField var value: Float,
) {
    companion object {
        /** The state's companion as the saver code reads it (the shared default, vertical at 0). */
        @JvmField
        val shared = ScrollState(Orientation.Vertical, 0f)
    }
}

// Stand-in for Compose foundation's scroll state along one orientation.
package scrolling

import layout.Orientation

class ScrollState(
    @JvmField val orientation: Orientation,
    @JvmField var value: Float,
)

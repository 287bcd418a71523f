// Stand-in for Compose foundation's Orientation: the axis of a scrollable layout.
package layout

enum class Orientation { Vertical, Horizontal }

// Stand-in for Compose foundation's Orientation.
package axis

enum class AxisOrientation { Vertical, Horizontal }

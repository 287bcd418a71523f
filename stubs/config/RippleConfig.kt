// Stand-in for Compose Material's state layer config: its alpha and whether it is bounded.
package config

class RippleConfig(val alpha: Alpha, val bounded: Boolean) {
    class Alpha(var value: Float)
}

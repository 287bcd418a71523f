// Stand-in for Media3's AdPlaybackState (plain: only the no-ads state).
package media

class AdPlaybackState private constructor() {
    companion object {
        @JvmField val NONE = AdPlaybackState()
    }
}

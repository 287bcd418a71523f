// Stand-in for Media3 DASH's Representation: its segment index.
package manifest

import app.playback.DashSegmentIndex

open class Representation(private val index: DashSegmentIndex?) {
    open fun getIndex(): DashSegmentIndex? = index
}

// Stand-in for react-native-enriched-markdown's segment view factory held by a segment container (plain).
package segments

import android.view.View

class SegmentViewFactory(val container: View, val kind: Int)

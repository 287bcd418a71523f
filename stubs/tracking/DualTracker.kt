// Stand-in for Compose's VelocityTracker: one tracker per axis.
package tracking

import axis.AxisTracker

class DualTracker {
    @JvmField val primary: Any? = AxisTracker()
    @JvmField val secondary: Any? = AxisTracker()
}
